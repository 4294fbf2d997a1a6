/*
 * Maps RecyclerView's layout-driven callbacks (appearance, disappearance, persistence and change)
 * onto four subclass primitives: move, add, remove and detailed change. Each callback compares
 * pre- and post-layout positions to choose a primitive, and RecyclerView treats a true return as a
 * request to run pending animations. Subclasses report progress through the start and end helpers,
 * which call overridable no-op hooks. The end helpers also tell RecyclerView that the holder is
 * finished.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.recyclerview.widget.ViewHolderFlags;

public abstract class BaseItemAnimator extends ItemAnimator {
    /**
     * Defaults to true; when false, every updated holder may be reused for change animations.
     */
    public boolean strictReuse = true;

    /**
     * When strict reuse is enabled, only invalidated view holders are reused.
     */
    @Override
    public boolean canReuseUpdatedViewHolder(ViewHolder viewHolder) {
        return !strictReuse || ViewHolderFlags.isInvalid(viewHolder);
    }

    @Override
    public boolean animateDisappearance(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        int fromX = preLayoutInfo.left;
        int fromY = preLayoutInfo.top;
        View view = viewHolder.itemView;
        // With no post-layout info, the view's current left and top serve as the target.
        int toX = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.left;
        int toY = postLayoutInfo == null ? view.getTop() : postLayoutInfo.top;
        // Example: a holder that is not removed and goes from (0,100) to (0,300) is laid out at
        // its target first and then animated as a move. A removed holder, or one at the same
        // place, gets a remove animation.
        if (!ViewHolderFlags.isRemoved(viewHolder) && (fromX != toX || fromY != toY)) {
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            return animateMove(viewHolder, fromX, fromY, toX, toY);
        } else {
            return animateRemove(viewHolder);
        }
    }

    @Override
    public boolean animatePersistence(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // The same position means there is nothing to animate. The change-end hook runs, the
        // holder is reported finished at once, and the method returns false.
        if (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top) {
            return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        }
        endChangeAnimation(viewHolder);
        return false;
    }

    /**
     * End methods run the subclass hook before dispatchAnimationFinished(item). Start methods only run the hook.
     */
    public final void endAddAnimation(ViewHolder item) {
        onAddEnding(item);
        dispatchAnimationFinished(item);
    }

    public final void startAddAnimation(ViewHolder item) {
        onAddStarting(item);
    }

    public final void endChangeAnimation(ViewHolder holder) {
        onChangeEnding(holder);
        dispatchAnimationFinished(holder);
    }

    public final void startChangeAnimation(ViewHolder holder) {
        onChangeStarting(holder);
    }

    public final void endRemoveAnimation(ViewHolder item) {
        onRemoveEnding(item);
        dispatchAnimationFinished(item);
    }

    public final void startRemoveAnimation(ViewHolder viewHolder) {
        onRemoveStarting(viewHolder);
    }

    @Override
    public boolean animateAppearance(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                     ItemHolderInfo postLayoutInfo) {
        // A null preLayoutInfo, or an unchanged position, leads to an add animation; only a real
        // offset becomes a move.
        if (preLayoutInfo != null &&
                (preLayoutInfo.left != postLayoutInfo.left || preLayoutInfo.top != postLayoutInfo.top)) {
            return animateMove(viewHolder, preLayoutInfo.left, preLayoutInfo.top,
                    postLayoutInfo.left, postLayoutInfo.top);
        } else {
            return animateAdd(viewHolder);
        }
    }

    @Override
    public boolean animateChange(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        final int fromLeft = preLayoutInfo.left;
        final int fromTop = preLayoutInfo.top;
        final int toLeft;
        final int toTop;
        // For an ignored new holder the target equals the start, so the detailed change has no
        // offset.
        if (ViewHolderFlags.shouldIgnore(newHolder)) {
            toLeft = preLayoutInfo.left;
            toTop = preLayoutInfo.top;
        } else {
            toLeft = postLayoutInfo.left;
            toTop = postLayoutInfo.top;
        }
        return animateChangeDetailed(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    /**
     * Hooks for the dispatch helpers below; both are empty by default.
     */
    public void onAnimationEnded(ViewHolder viewHolder, boolean canceled) {
    }

    public void onAnimationCompleting(ViewHolder viewHolder, boolean canceled) {
    }

    /**
     * Only the hook runs; unlike the end helpers, RecyclerView is not told that the holder
     * finished.
     */
    public final void dispatchAnimationEnded(ViewHolder viewHolder, boolean canceled) {
        onAnimationEnded(viewHolder, canceled);
    }

    /**
     * Unlike dispatchAnimationEnded, this also calls dispatchAnimationFinished(viewHolder) after the hook.
     */
    public final void dispatchAnimationCompleting(ViewHolder viewHolder, boolean canceled) {
        onAnimationCompleting(viewHolder, canceled);
        dispatchAnimationFinished(viewHolder);
    }

    /**
     * Primitives implemented by subclasses; each returns whether pending animations must be run
     * later.
     */
    public abstract boolean animateMove(ViewHolder holder, int fromX, int fromY,
                                               int toX, int toY);

    public abstract boolean animateChangeDetailed(ViewHolder oldHolder, ViewHolder newHolder,
                                                         int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateAdd(ViewHolder holder);

    public abstract boolean animateRemove(ViewHolder holder);

    /**
     * The default hooks do nothing; subclasses override the ones they need.
     */
    public void onAddEnding(ViewHolder item) {
    }

    public void onAddStarting(ViewHolder item) {
    }

    public void onChangeEnding(ViewHolder item) {
    }

    public void onChangeStarting(ViewHolder item) {
    }

    public void onRemoveEnding(ViewHolder item) {
    }

    public void onRemoveStarting(ViewHolder item) {
    }
}
