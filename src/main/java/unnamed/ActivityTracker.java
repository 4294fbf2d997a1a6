/*
 * Counts resumed screens through the application's lifecycle callbacks and sets a flag on every
 * resume or pause. hasActivity reads and clears that flag under the same lock as the callbacks, so
 * a burst of screen changes is reported once, on top of any time a screen stays in the foreground.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Records whether the customer uses the app: any screen shown or left counts, and a screen in the
 * foreground counts for as long as it stays there. SessionKeeper asks before renewing.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Resumes minus pauses, above zero while some screen is in the foreground.
     */
    public int resumedCount;
    public boolean recorded;

    /** True when a screen is in the foreground or was shown or left since the last call. */
    public synchronized boolean hasActivity() {
        // Example: a resume then a pause leaves the count at 0 and recorded true. The first call
        // returns true, and a second call with nothing new in between returns false.
        boolean result = recorded || resumedCount > 0;
        recorded = false;
        return result;
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        resumedCount++;
        recorded = true;
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        resumedCount--;
        // Between one screen's pause and the next one's resume the app is still in use.
        recorded = true;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
