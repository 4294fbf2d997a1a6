/*
 * Four public lookup tables for views: per-view transition values, views by integer id, a set of
 * views, and views by string key. Nothing here keeps the four in step.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

public class ViewRegistry {
    public final ArrayMap<View, TransitionValues> viewStates = new ArrayMap<>();
    public final SparseArray<View> viewsById = new SparseArray<>();
    public final ArraySet<View> viewSet = new ArraySet<>();
    public final ArrayMap<String, View> viewsByTag = new ArrayMap<>();
}
