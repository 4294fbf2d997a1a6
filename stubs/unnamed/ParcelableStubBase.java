// Stand-in for Play services' Binder stub base as the ads listeners extend it: the same as
// BinderBase.
package unnamed;

public abstract class ParcelableStubBase extends BinderBase {
    public ParcelableStubBase(String descriptor) {
        super(descriptor);
    }
}
