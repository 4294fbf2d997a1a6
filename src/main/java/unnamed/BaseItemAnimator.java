package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public abstract class BaseItemAnimator extends ItemAnimator {
    public boolean strictReuse = true;

    /**
     * When strict reuse is enabled, only invalidated view holders are reused.
     */
    @Override
    public boolean a(ViewHolder viewHolder) {
        // With strictReuse at its default of true, only invalid holders pass.
        return !strictReuse || viewHolder.isInvalid();
    }

    /**
     * Null post-layout info falls back to the view's getLeft() and getTop(). A removed holder, or
     * one whose values are unchanged, goes to animateRemove.
     */
    @Override
    public boolean b(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        int fromX = preLayoutInfo.a;
        int fromY = preLayoutInfo.b;
        View view = viewHolder.itemView;
        int toX = postLayoutInfo == null ? view.getLeft() : postLayoutInfo.a;
        int toY = postLayoutInfo == null ? view.getTop() : postLayoutInfo.b;
        if (!viewHolder.isRemoved() && (fromX != toX || fromY != toY)) {
            // Lays the view out at the target before animateMove, keeping its current width and
            // height.
            view.layout(toX, toY, toX + view.getWidth(), toY + view.getHeight());
            return animateMove(viewHolder, fromX, fromY, toX, toY);
        } else {
            return animateRemove(viewHolder);
        }
    }

    @Override
    public boolean c(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // postLayoutInfo must be non-null here. It is dereferenced without a check.
        if (preLayoutInfo.a != postLayoutInfo.a || preLayoutInfo.b != postLayoutInfo.b) {
            return animateMove(viewHolder, preLayoutInfo.a, preLayoutInfo.b,
                    postLayoutInfo.a, postLayoutInfo.b);
        }
        // With unchanged values nothing is animated: the change ends at once and false is
        // returned.
        endChangeAnimation(viewHolder);
        return false;
    }

    /**
     * End methods run the subclass hook before b(item). Start methods only run the hook.
     */
    public final void endAddAnimation(ViewHolder item) {
        onAddEnding(item);
        b(item);
    }

    public final void startAddAnimation(ViewHolder item) {
        onAddStarting(item);
    }

    public final void endChangeAnimation(ViewHolder holder) {
        onChangeEnding(holder);
        b(holder);
    }

    public final void startChangeAnimation(ViewHolder holder) {
        onChangeStarting(holder);
    }

    public final void endRemoveAnimation(ViewHolder item) {
        onRemoveEnding(item);
        b(item);
    }

    public final void startRemoveAnimation(ViewHolder viewHolder) {
        onRemoveStarting(viewHolder);
    }

    @Override
    public boolean a(ViewHolder viewHolder, ItemHolderInfo preLayoutInfo,
                                     ItemHolderInfo postLayoutInfo) {
        // Null pre-layout info, or unchanged values, falls through to animateAdd. postLayoutInfo
        // must be non-null.
        if (preLayoutInfo != null &&
                (preLayoutInfo.a != postLayoutInfo.a || preLayoutInfo.b != postLayoutInfo.b)) {
            return animateMove(viewHolder, preLayoutInfo.a, preLayoutInfo.b,
                    postLayoutInfo.a, postLayoutInfo.b);
        } else {
            return animateAdd(viewHolder);
        }
    }

    @Override
    public boolean a(ViewHolder oldHolder, ViewHolder newHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        final int fromLeft = preLayoutInfo.a;
        final int fromTop = preLayoutInfo.b;
        final int toLeft;
        final int toTop;
        // For an ignored new holder, both ends use the pre-layout values, so the change has no
        // offset.
        if (newHolder.shouldIgnore()) {
            toLeft = preLayoutInfo.a;
            toTop = preLayoutInfo.b;
        } else {
            toLeft = postLayoutInfo.a;
            toTop = postLayoutInfo.b;
        }
        return animateChangeDetailed(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop);
    }

    public void onAnimationEnded(ViewHolder viewHolder, boolean canceled) {
    }

    public void onAnimationCompleting(ViewHolder viewHolder, boolean canceled) {
    }

    public final void dispatchAnimationEnded(ViewHolder viewHolder, boolean canceled) {
        onAnimationEnded(viewHolder, canceled);
    }

    /**
     * Unlike dispatchAnimationEnded, this also calls b(viewHolder) after the hook.
     */
    public final void dispatchAnimationCompleting(ViewHolder viewHolder, boolean canceled) {
        onAnimationCompleting(viewHolder, canceled);
        b(viewHolder);
    }

    /**
     * Results from these abstract methods are returned unchanged by the overrides above.
     */
    public abstract boolean animateMove(ViewHolder holder, int fromX, int fromY,
                                               int toX, int toY);

    public abstract boolean animateChangeDetailed(ViewHolder oldHolder, ViewHolder newHolder,
                                                         int fromLeft, int fromTop, int toLeft, int toTop);

    public abstract boolean animateAdd(ViewHolder holder);

    public abstract boolean animateRemove(ViewHolder holder);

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
