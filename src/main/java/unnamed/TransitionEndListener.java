package unnamed;

import androidx.transition.TransitionListenerAdapter;

/**
 * A transition listener that only needs some of the callbacks, such as onTransitionEnd.
 */
public abstract class TransitionEndListener extends TransitionListenerAdapter {
}
