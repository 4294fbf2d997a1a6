/*
 * Saves and loads values in a ResponseCache held in the "card_store" preferences. The load reads
 * the value at once, but the answer always arrives later through a main-thread Handler. Callbacks
 * therefore never run inside load, even when the result is already known.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Type;

/**
 * Stored lists as JSON (with the API's key names) in private preferences, one entry a key
 * (CardListPresenter keeps the cards under "<customerId>CARDS"). A load answers on the main thread
 * after the call returns; a key with nothing stored is a failure.
 */
public class CardStore extends ResponseCache {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public CardStore(Context context) {
        super(context, "card_store");
    }

    public void save(String key, Object value) {
        put(key, value);
    }

    public <T> void load(final String key, final Type type, final LoadCallback<T> callback) {
        // Read when asked, answered after the call returns.
        Object stored;
        RuntimeException error = null;
        try {
            // A read error is kept, not thrown, so it reaches the callback like any other failure.
            stored = get(key, type);
        } catch (RuntimeException ex) {
            stored = null;
            error = ex;
        }
        final Object value = stored;
        // A missing value with no read error becomes an IllegalStateException, so onSuccess never
        // receives null.
        final RuntimeException failure = value == null && error == null
                ? new IllegalStateException("Nothing stored under " + key) : error;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    callback.onFailure(failure);
                    return;
                }
                // The cast is unchecked, so a stored value of another type only fails where the
                // callback uses it as T.
                @SuppressWarnings("unchecked") T result = (T) value;
                callback.onSuccess(result);
            }
        });
    }
}
