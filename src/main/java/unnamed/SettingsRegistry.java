/*
 * Collects ConfigKey objects in three lists: keys of any type that saveSettings fills from JSON,
 * and string keys and secure string keys whose current values are read through SettingsManager.
 * The read methods skip null values and keep the order of registration, with string keys before
 * secure ones. The add methods do not check for duplicates, so a key registered twice is processed
 * twice.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

/**
 * Registry of config keys, grouped for bulk saving and for collecting their string values.
 */
@KeepAlive
public final class SettingsRegistry {
    public final Collection<ConfigKey<?>> anySettings = new ArrayList<>();
    public final Collection<ConfigKey<String>> stringSettings = new ArrayList<>();
    public final Collection<ConfigKey<String>> secureSettings = new ArrayList<>();

    public final List<String> readStringSettings() {
        final ArrayList<String> res = new ArrayList<>();
        for (ConfigKey<String> key : stringSettings) {
            final String value = SettingsManager.getInstance().getValue(key);
            if (value != null) {
                res.add(value);
            }
        }
        return res;
    }

    public final void addSetting(ConfigKey<?> setting) {
        anySettings.add(setting);
    }

    @SuppressWarnings("unchecked")
    public final void saveSettings(SharedPreferences.Editor editor, int type,
                              JSONObject json) {

        for (ConfigKey<?> setting : anySettings) {
            // Only keys whose getType returns 1 are parsed from the JSON and written to the
            // editor.
            if (setting.getType() == 1) {
                ((ConfigKey) setting).save(editor, setting.parse(json));
            }
        }
    }

    public final List<String> readAllStringSettings() {
        // Starts from the list that readStringSettings builds for this call, then appends the
        // non-null secure values after the string ones.
        final List<String> result = readStringSettings();
        for (ConfigKey<String> key : secureSettings) {
            final String value = SettingsManager.getInstance().getValue(key);
            if (value != null) {
                result.add(value);
            }
        }

        return result;
    }

    public final void addStringSetting(ConfigKey<String> setting) {
        stringSettings.add(setting);
    }

    public final void addSecureSetting(ConfigKey<String> setting) {
        secureSettings.add(setting);
    }
}
