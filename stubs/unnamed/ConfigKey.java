// Stand-in for the ads SDK's setting key (zznk): a typed setting with a key, a default and a source
// type, read from SharedPreferences or JSON by its subclasses.
package unnamed;

import android.content.SharedPreferences;
import org.json.JSONObject;

public abstract class ConfigKey<T> {
    public final int type;
    public final String key;
    public final T defaultValue;
    public final T alternateDefault;

    public ConfigKey(int type, String key, T defaultValue, T alternateDefault) {
        this.type = type;
        this.key = key;
        this.defaultValue = defaultValue;
        this.alternateDefault = alternateDefault;
    }

    public final String getKey() {
        return key;
    }

    public final T getDefaultValue() {
        return defaultValue;
    }

    public final int getType() {
        return type;
    }

    public abstract T readFromPreferences(SharedPreferences preferences);

    public abstract T readFromJson(JSONObject json);

    public abstract void writeToEditor(SharedPreferences.Editor editor, T value);

    public final T parse(JSONObject json) {
        return readFromJson(json);
    }

    public final void save(SharedPreferences.Editor editor, T value) {
        writeToEditor(editor, value);
    }

    /** Reads this setting from a SharedPreferences or a JSONObject source; any other source gives the default. */
    public final T apply(Object source) {
        if (source instanceof SharedPreferences) {
            return readFromPreferences((SharedPreferences) source);
        }
        if (source instanceof JSONObject) {
            return readFromJson((JSONObject) source);
        }
        return defaultValue;
    }
}
