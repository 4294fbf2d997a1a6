package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Keeps JSON values in private preferences under a namespace (the card list under
 * "<customerId>CARDS"). Nothing stored loads as an empty list.
 */
public class CardStore {
    public final SharedPreferences preferences;
    public final Gson gson = new Gson();

    public CardStore(Context context) {
        preferences = context.getSharedPreferences("CardStore", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public void load(String namespace, Type type, LoadCallback callback) {
        Object value;
        try {
            String json = preferences.getString(namespace, null);
            value = json == null ? new ArrayList<>() : gson.fromJson(json, type);
        } catch (RuntimeException ex) {
            callback.onFailure(ex);
            return;
        }
        callback.onSuccess(value);
    }

    public void save(String namespace, Object value) {
        preferences.edit().putString(namespace, gson.toJson(value)).apply();
    }
}
