/*
 * Runs a delayed transition on a view group. beginDelayedTransition pauses any transitions already
 * running on the root and captures values for a clone of the transition. It then registers a
 * listener that captures values again on the next pre-draw, resumes the paused transitions and
 * plays the clone. Two pieces of static state tie the methods together. pendingSceneRoots holds
 * roots that are waiting for that pre-draw. A per-thread map records the transitions running on
 * each root so later calls can pause and resume them. If the root is detached before it draws, the
 * pending transition is cancelled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.transition.AutoTransition;
import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;
import androidx.transition.Transition;
import androidx.transition.TransitionListenerAdapter;
import androidx.transition.TransitionSteps;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class TransitionHelper {
    /**
     * A root stays here only from beginDelayedTransition until its first pre-draw or its
     * detachment, and while it is here further calls for that root are ignored.
     */
    public static ArrayList<ViewGroup> pendingSceneRoots = new ArrayList();
    /**
     * Used when the caller passes null, and always cloned before use so that runs never share one
     * instance.
     */
    public static Transition defaultTransition = new AutoTransition();
    /**
     * The map is held weakly, so once it is garbage-collected getRunningTransitions starts an
     * empty one and earlier running transitions are no longer tracked.
     */
    public static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions = new ThreadLocal();

    // Starts the pending transition on the first pre-draw, or cancels it when the root is detached.
    public static class TransitionAttachListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        public Transition transition;
        public ViewGroup sceneRoot;

        public TransitionAttachListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Both listeners are removed together, so whichever callback fires first disarms the
         * other.
         */
        public final void removeListeners() {
            this.sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            this.sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {

            removeListeners();
            // If the root is no longer pending, this returns without starting anything; returning
            // true lets the draw go ahead.
            if (!TransitionHelper.pendingSceneRoots.remove(this.sceneRoot)) {
                return true;
            }

            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = TransitionHelper.getRunningTransitions();
            ArrayList transitions = (ArrayList) runningTransitions.get(this.sceneRoot);
            ArrayList oldTransitions = null;
            if (transitions == null) {
                transitions = new ArrayList();
                runningTransitions.put(this.sceneRoot, transitions);
            } else if (transitions.size() > 0) {
                oldTransitions = new ArrayList(transitions);
            }

            transitions.add(this.transition);

            // Each transition removes itself from the root's list when it ends, so the list holds
            // only running transitions.
            this.transition.addListener(new TransitionListenerAdapter() {
                @Override
                public void onTransitionEnd(Transition caller) {
                    ((ArrayList) runningTransitions.get(sceneRoot)).remove(caller);
                }
            });

            TransitionSteps.captureValues(this.transition, this.sceneRoot, false);
            // These transitions were paused by endTransitions and are resumed only after the new
            // transition has captured its values.
            if (oldTransitions != null) {
                Iterator iterator = oldTransitions.iterator();

                while (iterator.hasNext()) {
                    Transition oldTransition = (Transition) iterator.next();
                    oldTransition.resume(this.sceneRoot);
                }
            }
            TransitionSteps.playTransition(this.transition, this.sceneRoot);
            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {

            // Detaching cancels the pending run. Paused transitions are resumed so they are not
            // left paused, and the transition's captured values are cleared.
            removeListeners();
            TransitionHelper.pendingSceneRoots.remove(this.sceneRoot);
            ArrayList<Transition> runningTransitions = TransitionHelper.getRunningTransitions().get(this.sceneRoot);
            if (runningTransitions != null && runningTransitions.size() > 0) {
                Iterator iterator = runningTransitions.iterator();
                while (iterator.hasNext()) {
                    ((Transition) iterator.next()).resume(this.sceneRoot);
                }
            }
            TransitionSteps.clearValues(this.transition, true);
        }
    }

    // Per-thread map of scene roots to their running transitions, held weakly.
    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> reference = runningTransitions.get();
        // The stored map is reused only while both the reference and the map it points to still
        // exist; otherwise a new map is created and stored for this thread.
        if (reference != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> transitions = reference.get();
            if (transitions != null) {
                return transitions;
            }
        }

        ArrayMap<ViewGroup, ArrayList<Transition>> transitions2 = new ArrayMap();
        reference = new WeakReference(transitions2);
        runningTransitions.set(reference);

        return transitions2;
    }

    public static void setupTransition(ViewGroup sceneRoot, Transition transition) {
        // With a null root or null transition no listener is registered, so nothing will ever
        // play.
        if (transition != null && sceneRoot != null) {
            TransitionAttachListener listener = new TransitionAttachListener(transition, sceneRoot);
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    public static void endTransitions(ViewGroup sceneRoot, Transition newTransition) {
        // Every transition already running on the root is paused before new values are captured,
        // and onPreDraw later resumes them.
        ArrayList<Transition> runningTransitions = (ArrayList) getRunningTransitions().get(sceneRoot);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            Iterator iterator = runningTransitions.iterator();

            while (iterator.hasNext()) {
                Transition runningTransition = (Transition) iterator.next();
                runningTransition.pause(sceneRoot);
            }
        }

        if (newTransition != null) {
            TransitionSteps.captureValues(newTransition, sceneRoot, true);
        }

        // If a current store is recorded for the root, its exit() runs.
        TransitionStore store = TransitionStore.getCurrent(sceneRoot);
        if (store != null) {
            store.exit();
        }
    }

    public static void beginDelayedTransition(ViewGroup rootView, Transition transition) {
        // Two calls for the same root before it draws start only the first transition, and a root
        // that has not been laid out yet is ignored.
        if (!pendingSceneRoots.contains(rootView)) {
            if (ViewCompat.isLaidOut(rootView)) {
                pendingSceneRoots.add(rootView);
                if (transition == null) {
                    transition = defaultTransition;
                }
                transition = transition.clone();
                // The old transitions are paused and values are captured before the listeners are
                // added, so this happens before the caller changes the views.
                endTransitions(rootView, transition);
                // Clears the root's current store after endTransitions has exited it.
                TransitionStore.setCurrent(rootView, null);
                setupTransition(rootView, transition);
            }
        }
    }
}
