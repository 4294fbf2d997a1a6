/*
 * Holds the screen's Activity and hands it out as the Context for objects built in that screen's
 * component.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * What a screen's component takes from its activity: the context its objects run in.
 */
public class ActivityModule {
    public final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns the activity itself, not the application context, so objects built with it keep a
     * reference to the screen.
     */
    public Context provideContext() {
        return activity;
    }
}
