// Stand-in giving the copied transition manager (unnamed.TransitionHelper) the steps of a
// Transition that androidx.transition keeps package-private; each runs the real step.
package androidx.transition;

import android.view.ViewGroup;

public final class TransitionSteps {

    public static void captureValues(Transition transition, ViewGroup sceneRoot, boolean start) {
        transition.captureValues(sceneRoot, start);
    }

    public static void playTransition(Transition transition, ViewGroup sceneRoot) {
        transition.playTransition(sceneRoot);
    }

    public static void clearValues(Transition transition, boolean start) {
        transition.clearValues(start);
    }
}
