/*
 * Integer setting read from SharedPreferences or JSON and written to an editor, falling back to
 * its Integer default.
 */
package unnamed;

import android.content.SharedPreferences;

import org.json.JSONObject;

public final class IntPreference extends ConfigKey {
    public IntPreference(int type, String key, Integer defaultValue) {
        super(type, key, defaultValue, null);
    }

    @Override
    public final Object readFromPreferences(SharedPreferences sharedPreferences) {
        // The default is unboxed before the lookup, so a null default throws NullPointerException
        // even when the key is stored.
        return Integer.valueOf(sharedPreferences.getInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override
    public final Object readFromJson(JSONObject json) {
        return Integer.valueOf(json.optInt(getKey(), ((Integer) getDefaultValue()).intValue()));
    }

    @Override
    public final void writeToEditor(SharedPreferences.Editor editor, Object obj) {
        // obj must be a non-null Integer; anything else fails with ClassCastException or
        // NullPointerException.
        editor.putInt(getKey(), ((Integer) obj).intValue());
    }
}
