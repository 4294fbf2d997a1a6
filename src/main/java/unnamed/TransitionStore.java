/*
 * Keeps at most one store per scene root in a static WeakHashMap, so a root's entry goes away once
 * the root itself is garbage-collected.
 */
package unnamed;

import android.view.ViewGroup;
import java.util.WeakHashMap;

/**
 * The state a scene root is currently in. Entering another state (or none) through setCurrent
 * replaces it; exit runs the leaving action of the current state.
 */
public class TransitionStore {

    public static final WeakHashMap<ViewGroup, TransitionStore> current = new WeakHashMap<>();

    public final ViewGroup sceneRoot;
    public Runnable exitAction;

    public TransitionStore(ViewGroup sceneRoot, Runnable exitAction) {
        this.sceneRoot = sceneRoot;
        this.exitAction = exitAction;
    }

    public static TransitionStore getCurrent(ViewGroup sceneRoot) {
        return current.get(sceneRoot);
    }

    public static void setCurrent(ViewGroup sceneRoot, TransitionStore store) {
        if (store == null) {
            current.remove(sceneRoot);
        } else {
            current.put(sceneRoot, store);
        }
    }

    public void exit() {
        // A store that has already been replaced or cleared for its root does nothing, so a stale
        // exit cannot run on top of a newer state. exit never removes the store from the map; only
        // setCurrent does that.
        if (getCurrent(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }
}
