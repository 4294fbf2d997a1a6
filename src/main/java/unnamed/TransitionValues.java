/*
 * Holds the property values captured for one view during a transition, along with the transitions
 * that target it.
 */
package unnamed;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {
    public final Map<String, Object> values = new HashMap<String, Object>();
    public View view;
    public final ArrayList<Transition> targetedTransitions = new ArrayList<>();

    public boolean equals(Object object) {
        if (object instanceof TransitionValues) {
            TransitionValues values = (TransitionValues) object;
            // The view is compared by identity and the values map by content; targetedTransitions
            // takes no part in equality.
            return this.view == values.view && this.values.equals(values.values);
        }

        return false;
    }

    public int hashCode() {
        // Uses the same two parts as equals, so equal objects hash equal.
        return 31 * view.hashCode() + values.hashCode();
    }

    public String toString() {
        String str = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        str += "    view = " + this.view + "\n";
        str += "    values:";

        // Keys are snapshotted into an array before the loop, and HashMap gives them no set order.
        String[] keys = values.keySet().toArray(new String[]{});
        for (String key : keys) {
            str += "    " + key + ": " + values.get(key) + "\n";
        }

        return str;
    }
}
