/*
 * Final subclass of ActivityBase, marked KeepAlive, whose constructor hands the activity straight
 * to the superclass.
 */
package unnamed;

import android.app.Activity;

@KeepAlive
public final class ActivityPresenter extends ActivityBase {

    public ActivityPresenter(Activity activity) {
        super(activity);
    }

}
