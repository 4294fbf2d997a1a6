/*
 * Static helpers that look up Segment's Analytics for a context and send events or screen views.
 */
package unnamed;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

/** Screens' analytics calls, sent through the app's Segment instance. */
public class AnalyticsTracker {
    public static void trackEvent(Context context, String event) {
        // Sends an empty Properties object rather than none.
        trackEvent(context, event, new Properties());
    }

    public static void trackEvent(Context context, String event, Properties properties) {
        Analytics.with(context).track(event, properties);
    }

    public static void trackScreen(Context context, String name) {
        Analytics.with(context).screen(name);
    }

    public static void trackScreen(Context context, String name, Properties properties) {
        // The category argument is passed as null, so only the name and properties describe the
        // screen.
        Analytics.with(context).screen(null, name, properties);
    }
}
