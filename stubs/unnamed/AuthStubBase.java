// Stand-in for Play services' Binder stub base as the auth callbacks extend it: the same as
// BinderBase.
package unnamed;

public abstract class AuthStubBase extends BinderBase {
    public AuthStubBase(String descriptor) {
        super(descriptor);
    }
}
