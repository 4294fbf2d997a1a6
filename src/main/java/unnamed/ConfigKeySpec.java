/*
 * Holds the key of one config value.
 */
package unnamed;

/**
 * Names the key under which a config value is stored.
 */
public class ConfigKeySpec {
    public final String key;

    public ConfigKeySpec(String key) {
        this.key = key;
    }
}
