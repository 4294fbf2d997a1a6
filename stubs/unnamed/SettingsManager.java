// Stand-in for the ads SDK's settings store (zzkb.zzik()): the value of each setting key, read from
// the loaded preferences or else its default.
package unnamed;

import android.content.SharedPreferences;

public class SettingsManager {
    private static final SettingsManager INSTANCE = new SettingsManager();

    private SharedPreferences preferences;

    public static SettingsManager getInstance() {
        return INSTANCE;
    }

    public static SettingsManager get() {
        return INSTANCE;
    }

    /** Settings come from preferences once AdConfigKeys.initialize has run; until then the defaults hold. */
    public static void load() {
    }

    public final synchronized void loadFrom(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final synchronized <T> T get(ConfigKey<T> key) {
        return preferences == null ? key.getDefaultValue() : key.readFromPreferences(preferences);
    }

    public final <T> T getValue(ConfigKey<T> key) {
        return get(key);
    }

    public final Boolean getBoolean(ConfigKey<Boolean> key) {
        return get(key);
    }
}
