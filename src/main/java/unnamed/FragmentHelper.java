/*
 * Swaps a fragment into a container in one FragmentManager transaction, optionally recorded on the
 * back stack and optionally committed after the activity saved its state.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Adds the payment steps; a step put on the back stack is named by its tag, so popBackStack(tag)
 * finds it.
 */
public class FragmentHelper {

    public static void addFragment(FragmentManager manager, Fragment fragment, int containerId, String tag, boolean addToBackStack) {
        addFragmentWithOptions(manager, fragment, containerId, tag, addToBackStack, false);
    }

    /**
     * allowStateLoss commits even after the activity saved its state.
     */
    public static void addFragmentWithOptions(FragmentManager manager, Fragment fragment, int containerId, String tag, boolean addToBackStack, boolean allowStateLoss) {
        // replace removes every fragment already in the container before adding this one.
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // commit would throw IllegalStateException once the activity has saved its state; this
        // variant commits anyway, and the change can be lost if the activity is recreated.
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
