// Stand-in for the ads SDK's activity-bound helper base: keeps the activity it works for.
package unnamed;

import android.app.Activity;

public class ActivityBase {
    public final Activity activity;

    public ActivityBase(Activity activity) {
        this.activity = activity;
    }
}
