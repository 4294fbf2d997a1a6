/*
 * Binds one Context, so callers record a screen view by its name alone.
 */
package unnamed;

import android.content.Context;

/** Tracks the screens shown in one context through AnalyticsTracker. */
public class ScreenTracker {
    public final Context context;

    public ScreenTracker(Context context) {
        this.context = context;
    }

    public void trackScreen(String name) {
        AnalyticsTracker.trackScreen(context, name);
    }
}
