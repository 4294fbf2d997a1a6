package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Fragment and activity starts shared by the screens.
 */
public final class FragmentUtils {
    private FragmentUtils() {
    }

    /** Puts the fragment into the container, under the tag. */
    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, String tag) {
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
    }

    /**
     * Starts the intent for a result when an installed app can handle it; returns false, starting
     * nothing, when none can.
     */
    public static boolean startActivityIfInstalled(Activity activity, Intent intent, int requestCode) {
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return false;
        }
        activity.startActivityForResult(intent, requestCode);
        return true;
    }
}
