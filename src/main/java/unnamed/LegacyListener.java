/*
 * Deprecated alias of Listener that adds no members of its own.
 */
package unnamed;

@Deprecated
public interface LegacyListener extends Listener {
}
