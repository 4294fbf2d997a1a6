/*
 * Deprecated contract for objects released by one destroy call.
 */
package unnamed;

@Deprecated
public interface Destroyable {

    void destroy();
}
