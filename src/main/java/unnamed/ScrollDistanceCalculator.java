/*
 * Computes scrollbar offset, range and extent for a RecyclerView from the first and last visible
 * child views. With smooth scrollbars off, values are counts of items. With them on, values are in
 * pixels, estimated from the average laid-out size of the visible items scaled to the whole
 * adapter. Each method returns 0 when there are no children, no items or a missing child.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollDistanceCalculator {
    public static int computeScrollOffset(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean reverseLayout) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            // The two children may come in either order, so their positions are sorted first.
            int minPosition = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int maxPosition = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild));
            int itemsBefore;
            if (reverseLayout) {
                // A reversed layout counts the items after the highest visible position: 100 items
                // with max position 89 gives 10.
                itemsBefore = Math.max(0, state.getItemCount() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }

            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            } else {
                // Example: items 10 to 14 span 500 px, so 100 px per row. With 10 items before and
                // the first child 30 px above the padded start, the offset is 10*100 + 30 = 1030.
                int laidOutArea = Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild));
                int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
                float avgSizePerRow = (float) laidOutArea / (float) itemRange;
                return Math.round((float) itemsBefore * avgSizePerRow + (float) (orientation.getStartAfterPadding() - orientation.getDecoratedStart(startChild)));
            }
        } else {
            return 0;
        }
    }

    public static int computeScrollRange(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                return state.getItemCount();
            } else {
                // Example: 5 visible items spanning 500 px with 100 items in total give a range of
                // 10000 px; the cast drops any fraction.
                int extend = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
                int itemRange = Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;

                float avgSizePerRow = (float) extend / (float) itemRange;

                return (int) (avgSizePerRow * (float) state.getItemCount());
            }
        } else {
            return 0;
        }
    }

    public static int computeScrollExtent(RecyclerView.State state, OrientationHelper orientation, View startChild, View endChild, RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.getChildCount() != 0 && state.getItemCount() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Counts the visible items, both ends included.
                return Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1;
            } else {
                int laidOutArea = orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild);
                // Capped at the usable space, so children that are only partly visible at the
                // edges cannot make the extent exceed the viewport.
                return Math.min(orientation.getTotalSpace(), laidOutArea);
            }
        } else {
            return 0;
        }
    }
}
