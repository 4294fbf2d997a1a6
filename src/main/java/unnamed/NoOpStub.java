/*
 * ModelSource whose every method throws NoSuchMethodError, so any call on it fails at once instead
 * of returning a value.
 */
package unnamed;

public final class NoOpStub implements ModelSource {

    @Override
    public final int getVersion() {
        throw new NoSuchMethodError();
    }

    @Override
    public final boolean isLoaded() {
        throw new NoSuchMethodError();
    }

    @Override
    public final MlRecordInterface getModel() {
        throw new NoSuchMethodError();
    }
}
