/*
 * Exposes all current config values, keyed by name.
 */
package unnamed;

import java.util.Map;

/**
 * Holds the current config values by key.
 */
public interface ConfigStore {
    Map<String, ?> getValues();
}
