package unnamed;

/**
 * Base listener type that LegacyListener extends.
 */
public interface Listener {
}
