/*
 * Two small helpers: adding a fragment synchronously, and starting an activity for a result only
 * when some app can handle the intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentUtils {
    /** Adds the fragment into the container under the tag and runs the transaction at once. */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        // add keeps any fragments already in the container, and commitNow finishes before
        // returning, which also means this transaction cannot go on the back stack.
        manager.beginTransaction().add(containerId, fragment, tag).commitNow();
    }

    /**
     * Starts the intent for a result when an installed app can handle it; returns false, starting
     * nothing, when none can.
     */
    public static boolean startActivityIfInstalled(Activity activity, Intent intent, int requestCode) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        // The result later reaches this activity's onActivityResult with this requestCode.
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
