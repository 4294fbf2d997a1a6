// Stand-in for the ads SDK's settings store as the JS engine reads it: a setting key and the
// namespaces it holds.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class SettingsStore {
    public final SettingKey key;
    public final Set<String> namespaces = new HashSet<>();

    public SettingsStore(SettingKey key) {
        this.key = key;
    }

    public SettingKey getKey() {
        return key;
    }

    /** Whether the key is this store's and any of the namespaces is held. */
    public boolean containsAny(SettingKey key, String... namespaces) {
        if (key != this.key) {
            return false;
        }
        for (String namespace : namespaces) {
            if (this.namespaces.contains(namespace)) {
                return true;
            }
        }
        return false;
    }
}
