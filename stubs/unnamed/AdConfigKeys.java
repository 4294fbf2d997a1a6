// Stand-in for the ads SDK's table of settings (zznw): the keys the ads pieces read, with their
// defaults.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import org.json.JSONObject;

public class AdConfigKeys {
    public static final ConfigKey<Boolean> ALTERNATE_WEBVIEW_ENABLED = new BooleanKey("gads:alternate_webview:enabled", false);
    public static final ConfigKey<Boolean> DEBUG_LOGGING_ENABLED = new BooleanKey("gads:debug_logging_feature:enable", false);
    public static final ConfigKey<Boolean> VERBOSE_LOGGING = new BooleanKey("gads:verbose_logging:enabled", false);
    public static final ConfigKey<Boolean> screenStateEnabled = new BooleanKey("gads:screen_state_dispatch:enabled", false);
    public static final ConfigKey<String> NO_FILL_URL_PREFIX = new StringKey("gads:no_fill_url_prefix", "gmsg://noFill");
    public static final ConfigKey<String> ERROR_URL_PREFIX = new StringKey("gads:error_url_prefix", "gmsg://error");
    public static final ConfigKey<String> LOADED_URL_PREFIX = new StringKey("gads:loaded_url_prefix", "gmsg://loaded");

    /** Loads the stored settings of the context's "google_ads_flags" preferences. */
    public static void initialize(Context context) {
        SettingsManager.getInstance().loadFrom(context.getSharedPreferences("google_ads_flags", 0));
    }

    public static void init(Context context) {
        initialize(context);
    }

    static final class BooleanKey extends ConfigKey<Boolean> {
        BooleanKey(String key, boolean defaultValue) {
            super(0, key, defaultValue, defaultValue);
        }

        @Override
        public Boolean readFromPreferences(SharedPreferences preferences) {
            return preferences.getBoolean(key, defaultValue);
        }

        @Override
        public Boolean readFromJson(JSONObject json) {
            return json.optBoolean(key, defaultValue);
        }

        @Override
        public void writeToEditor(SharedPreferences.Editor editor, Boolean value) {
            editor.putBoolean(key, value);
        }
    }

    static final class StringKey extends ConfigKey<String> {
        StringKey(String key, String defaultValue) {
            super(0, key, defaultValue, defaultValue);
        }

        @Override
        public String readFromPreferences(SharedPreferences preferences) {
            return preferences.getString(key, defaultValue);
        }

        @Override
        public String readFromJson(JSONObject json) {
            return json.optString(key, defaultValue);
        }

        @Override
        public void writeToEditor(SharedPreferences.Editor editor, String value) {
            editor.putString(key, value);
        }
    }
}
