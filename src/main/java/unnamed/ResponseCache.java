/*
 * Keeps responses in one private SharedPreferences file. put serializes the object with the Gson
 * instance from RetrofitFactory, and get parses it back with that same Gson.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

import se.rensavia.androidapp.data.api.RetrofitFactory;

/**
 * Keeps API responses under a key, as JSON in private shared preferences, and reads them back as
 * the given type (null when nothing is kept under the key).
 */
public class ResponseCache {
    public final SharedPreferences preferences;

    public ResponseCache(Context context) {
        // Every cache built with this constructor shares the file named "ResponseCache".
        this(context, "ResponseCache");
    }

    public ResponseCache(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, Object response) {
        // apply writes to disk asynchronously, and a later put under the same key replaces the
        // stored JSON.
        preferences.edit().putString(key, RetrofitFactory.gson().toJson(response)).apply();
    }

    public Object get(String key, Type type) {
        String json = preferences.getString(key, null);
        // Gson parses to the given Type, so generic types such as lists keep their element type.
        // Callers must cast the Object result.
        return json == null ? null : RetrofitFactory.gson().fromJson(json, type);
    }
}
