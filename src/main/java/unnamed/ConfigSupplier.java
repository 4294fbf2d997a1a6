/*
 * Hands out a config value when asked, which may differ on each call.
 */
package unnamed;

/**
 * Supplies a config value on each get.
 */
public interface ConfigSupplier {
    Object get();
}
