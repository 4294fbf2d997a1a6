package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Type;

import se.rensavia.androidapp.data.api.RetrofitFactory;

/**
 * Stored lists as JSON (with the API's key names) in private preferences, one entry a key
 * (CardListPresenter keeps the cards under "<customerId>CARDS"). A load answers on the main thread
 * after the call returns; a key with nothing stored is a failure.
 */
public class CardStore {
    public final SharedPreferences preferences;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CardStore(Context context) {
        preferences = context.getSharedPreferences("card_store", Context.MODE_PRIVATE);
    }

    public void save(String key, Object value) {
        preferences.edit().putString(key, RetrofitFactory.gson().toJson(value)).apply();
    }

    public <T> void load(final String key, final Type type, final LoadCallback<T> callback) {
        final String json = preferences.getString(key, null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (json == null) {
                    callback.onFailure(new IllegalStateException("Nothing stored under " + key));
                    return;
                }
                T value;
                try {
                    value = RetrofitFactory.gson().fromJson(json, type);
                } catch (RuntimeException ex) {
                    callback.onFailure(ex);
                    return;
                }
                callback.onSuccess(value);
            }
        });
    }
}
