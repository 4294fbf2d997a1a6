/*
 * create never returns: throw null raises a NullPointerException on every call.
 */
package unnamed;

@KeepAlive
public final class StubFactory {
    public final FactoryProduct create() {
        throw null;
    }
}
