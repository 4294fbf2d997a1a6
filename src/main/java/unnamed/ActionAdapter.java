/*
 * Action that runs by calling execute on the Delegate it wraps; create is a static factory for it.
 */
package unnamed;

public final class ActionAdapter implements Action {
    public final Delegate delegate;

    public ActionAdapter(Delegate delegate) {
        this.delegate = delegate;
    }

    public static Action create(Delegate delegate) {
        return new ActionAdapter(delegate);
    }

    @Override
    public final void execute() {
        delegate.execute();
    }
}
