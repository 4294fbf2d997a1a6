/*
 * Forwards retry events to the wrapped context when that context implements ErrorCallbacks; every
 * other event or context is ignored.
 */
package unnamed;

import android.content.Context;

/**
 * Hands the screen-state events a screen's dispatcher received (ScreenEvent) to that screen:
 * a retry reaches its ErrorCallbacks.
 */
public class MessageStore {
    public final Context context;

    public MessageStore(Context context) {
        this.context = context;
    }

    public void store(ScreenEvent event) {
        // Compares by name with a newly built retry event, so any event carrying that name
        // triggers onRetry.
        if (context instanceof ErrorCallbacks && ScreenEvent.retryScreen().name.equals(event.name)) {
            ((ErrorCallbacks) context).onRetry();
        }
    }
}
