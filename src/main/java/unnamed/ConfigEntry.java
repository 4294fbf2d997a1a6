package unnamed;

import android.util.Log;

public class ConfigEntry {

    /**
     * Defaults to Log.DEBUG (3) unless a constructor or factory sets it.
     */
    public int priority = Log.DEBUG;
    public String key;
    public String value;
    public boolean enabled;
    public String label;

    public ConfigEntry(String key) {
        this.key = key;
    }

    public ConfigEntry(String key, String value) {
        this(key);
        this.value = value;
    }

    /**
     * Leaves key and value null.
     */
    public ConfigEntry(int priority) {
        this.priority = priority;
    }

    public static ConfigEntry createHighPriority(String key, String value) {

        ConfigEntry c = new ConfigEntry(key, value);
        // 8 lies above every android.util.Log level constant, which run from 2 to 7.
        c.priority = 8;

        return c;

    }

}
