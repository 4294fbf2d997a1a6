/*
 * Keeps some children of a parent view hidden from callers that work by index, while those
 * children stay attached, and translates between visible indices and raw child indices. The Bucket
 * bitset holds one bit per raw child, set when that child is hidden, and hiddenViews lists the
 * hidden views. Every attach, remove and detach updates the bitset at the same raw index the
 * callback changes, so the bits stay aligned with the parent's children. All real view operations
 * go through ChildHelperCallback, and visible counts are the raw count minus the size of the
 * hidden list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ViewHolderFlags;

import java.util.ArrayList;
import java.util.List;

/**
 * This class maintains hidden state for its children to be used with ViewGroup. It hides its
 * children from its parent's child indices.
 */
public class ChildHelper {
    /**
     * Performs the real child operations on the parent; this class only chooses raw indices and
     * tracks hidden state.
     */
    public final ChildHelperCallback callback;
    /**
     * Bit i set means raw child i is hidden; insertBit and removeBit shift the later bits so each
     * bit follows its child.
     */
    public final Bucket bucket;
    /**
     * Hidden views in the order they were hidden; its size is subtracted from the raw count in
     * getChildCount.
     */
    public final List<View> hiddenViews;

    public ChildHelper(ChildHelperCallback callback) {
        this.callback = callback;
        bucket = new Bucket();
        hiddenViews = new ArrayList<View>();
    }

    public void addView(View child, boolean hidden) {
        // A negative index appends the child at the raw end.
        attachView(child, -1, hidden);
    }

    /**
     * Converts a visible index to a raw index. It first guesses that the raw index equals the
     * visible one, then moves forward by however many visible slots are still missing, and finally
     * skips any hidden children at the spot it finds. Example with raw 0 and 2 hidden and index 1:
     * offset 1 has 1 hidden child before it, so diff is 1 and offset becomes 2; offset 2 also has
     * 1 hidden before it, so diff is 0; raw 2 is hidden, so the result is 3. Returns -1 for a
     * negative index or when the search runs past the raw child count.
     */
    public final int getOffset(int index) {
        if (index < 0) {
            return -1;
        }
        final int limit = callback.getChildCount();
        int offset = index;
        while (offset < limit) {
            final int removedBefore = bucket.countOnesBefore(offset);
            final int diff = index - (offset - removedBefore);
            if (diff == 0) {
                while (bucket.get(offset)) {
                    offset++;
                }
                return offset;
            } else {
                offset += diff;
            }
        }
        return -1;
    }

    public void removeView(View view) {

        final int index = callback.indexOfParentChild(view);
        if (index < 0) {
            return;
        }

        // removeBit shifts the later bits down whether or not the child was hidden; its return
        // value tells whether the view must also leave the hidden list.
        if (bucket.removeBit(index)) {
            detachHiddenView(view);
        }
        callback.removeViewAtIndex(index);
    }

    public void removeViewAt(int index) {
        final int offset = getOffset(index);
        final View view = callback.getChildAtIndex(offset);
        if (view == null) {
            return;
        }
        if (bucket.removeBit(offset)) {
            detachHiddenView(view);
        }
        callback.removeViewAtIndex(offset);
    }

    public View getChildAt(int index) {
        final int offset = getOffset(index);
        return callback.getChildAtIndex(offset);
    }

    public void removeAllViews() {
        // The bits are cleared before the callback removes the children, and hidden views are
        // detached from last to first so each removal is at the end of the list.
        bucket.reset();
        for (int i = hiddenViews.size() - 1; i >= 0; i--) {
            callback.detachViewFromParent(hiddenViews.get(i));
            hiddenViews.remove(i);
        }
        callback.removeAllViews();
    }

    public View findHiddenView(int position) {
        final int count = hiddenViews.size();
        for (int i = 0; i < count; i++) {
            final View view = hiddenViews.get(i);
            RecyclerView.ViewHolder holder = callback.getChildViewHolder(view);
            // A match needs a hidden view whose holder sits at this layout position and is neither
            // invalid nor removed; the first such view in hidden order is returned, else null.
            if (holder.getLayoutPosition() == position && !ViewHolderFlags.isInvalid(holder) && !ViewHolderFlags.isRemoved(holder)) {
                return view;
            }
        }
        return null;
    }

    public void attachViewWithLayout(View child, int index, ViewGroup.LayoutParams layoutParams,
                              boolean hidden) {
        final int offset;
        // A negative index appends after all raw children, hidden ones included; otherwise the
        // visible index is mapped to a raw position.
        if (index < 0) {
            offset = callback.getChildCount();
        } else {
            offset = getOffset(index);
        }
        // The bit is inserted before the callback attaches the child, so the bitset already
        // matches the new raw order.
        bucket.insertBit(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        callback.attachViewWithLayout(child, offset, layoutParams);
    }

    public void attachView(View child, int index, boolean hidden) {
        final int offset;
        if (index < 0) {
            offset = callback.getChildCount();
        } else {
            offset = getOffset(index);
        }
        // Same order of steps as attachViewWithLayout; only the callback method differs.
        bucket.insertBit(offset, hidden);
        if (hidden) {
            hideView(child);
        }
        callback.attachViewAt(child, offset);
    }

    /**
     * Records the child as hidden and reports it to addViewToParent on the callback; updating the
     * bit is left to the caller.
     */
    public final void hideView(View child) {
        hiddenViews.add(child);
        callback.addViewToParent(child);
    }

    /**
     * Marks a child view as hidden.
     *
     * @param view The view to hide
     */
    public void hide(View view) {
        final int offset = callback.indexOfParentChild(view);
        if (offset < 0) {
            throw new IllegalArgumentException("view is not a child, cannot hide " + view);
        }
        // Sets the bit in place without shifting, because the child keeps its raw position.
        bucket.set(offset);
        hideView(view);
    }

    /**
     * Marks a child view as visible.
     *
     * @param view The view to remove the hidden flag from
     */
    public void unhideView(View view) {
        final int offset = callback.indexOfParentChild(view);
        if (offset < 0) {
            throw new IllegalArgumentException("view is not a child, cannot hide " + view);
        }
        if (!bucket.get(offset)) {
            throw new RuntimeException("trying to unhide a view that was not hidden"
                    + view);
        }
        // Clears the bit without shifting, so the child keeps its raw position and can again be
        // found by visible index.
        bucket.clear(offset);
        detachHiddenView(view);
    }

    public final boolean detachHiddenView(View view) {
        // The callback is told only when the view was actually in the hidden list, and the return
        // value reports that.
        if (hiddenViews.remove(view)) {
            callback.detachViewFromParent(view);
            return true;
        }
        return false;
    }

    public boolean isHidden(View view) {
        return hiddenViews.contains(view);
    }

    public int getChildCount() {
        // Relies on hiddenViews holding exactly one entry per set bit.
        return callback.getChildCount() - hiddenViews.size();
    }

    public int getUnfilteredChildCount() {
        return callback.getChildCount();
    }

    public View getUnfilteredChildAt(int index) {
        return callback.getChildAtIndex(index);
    }

    public void detachViewAt(int index) {
        final int offset = getOffset(index);
        // Drops the bit for the detached raw slot but leaves hiddenViews unchanged.
        bucket.removeBit(offset);
        callback.detachViewAtIndex(offset);
    }

    public boolean removeViewIfHidden(View view) {
        final int index = callback.indexOfParentChild(view);
        // -1 means the parent no longer has the view; it is still dropped from the hidden list and
        // reported as handled.
        if (index == -1) {
            //already removed
            detachHiddenView(view);
            return true;
        }
        // Only a hidden child is removed; a visible one stays in place and false is returned.
        if (bucket.get(index)) {
            bucket.removeBit(index);
            detachHiddenView(view);
            callback.removeViewAtIndex(index);
            return true;
        }
        return false;
    }

    public int indexOfChild(View view) {
        final int index = callback.indexOfParentChild(view);
        if (index == -1) {
            return -1;
        }
        // Hidden children have no visible index.
        if (bucket.get(index)) {
            return -1;
        }
        // Example: raw index 3, with raw 0 and 2 hidden, gives 3 - 2 = 1.
        return index - bucket.countOnesBefore(index);
    }

    @Override
    public String toString() {
        return bucket.toString() + ", hidden list:" + hiddenViews.size();
    }

    /**
     * The parent operations that ChildHelper drives; every index passed to them is a raw index
     * that counts hidden children.
     */
    public interface ChildHelperCallback {
        int getChildCount();

        void addViewToParent(View view);

        void attachViewAt(View view, int index);

        void removeViewAtIndex(int index);

        View getChildAtIndex(int index);

        void removeAllViews();

        RecyclerView.ViewHolder getChildViewHolder(View view);

        int indexOfParentChild(View view);

        void attachViewWithLayout(View child, int index, ViewGroup.LayoutParams layoutParams);

        void detachViewAtIndex(int index);

        void detachViewFromParent(View view);
    }

    /**
     * A bitset of unbounded length made of linked 64-bit words: bit i lives in word i / 64 at
     * position i % 64, and a word that does not exist reads as all zeros.
     */
    public static class Bucket {
        static final int BITS_PER_WORD = Long.SIZE;
        public long mData = 0;
        public Bucket next;

        public void insertBit(int index, boolean value) {
            // An index past this word is passed down the chain, creating the next word if needed.
            if (index >= BITS_PER_WORD) {
                ensureNext();
                next.insertBit(index - BITS_PER_WORD, value);
            } else {
                // Captured before the shift, because bit 63 is pushed out of this word and must be
                // carried into bit 0 of the next word.
                final boolean lastBit = (mData & (1L << (BITS_PER_WORD - 1))) != 0;
                final long mask = (1L << index) - 1;
                final long before = mData & mask;
                // Example: mData 0b101 and index 1 give before 0b1, and after 0b100 shifted to
                // 0b1000, so the result is 0b1001 before bit 1 is written.
                final long after = (mData & ~mask) << 1;
                mData = before | after;
                if (value) {
                    set(index);
                } else {
                    clear(index);
                }
                // The carry is inserted even when it is false if a next word exists, so that
                // word's bits shift as well.
                if (lastBit || next != null) {
                    ensureNext();
                    next.insertBit(0, lastBit);
                }
            }
        }

        public void set(int index) {
            if (index >= BITS_PER_WORD) {
                ensureNext();
                next.set(index - BITS_PER_WORD);
            } else {
                mData |= 1L << index;
            }
        }

        public final void ensureNext() {
            if (next == null) {
                next = new Bucket();
            }
        }

        public void clear(int index) {
            if (index >= BITS_PER_WORD) {
                // Clearing past the end of the chain needs no new word, because missing bits are
                // already zero.
                if (next != null) {
                    next.clear(index - BITS_PER_WORD);
                }
            } else {
                mData &= ~(1L << index);
            }
        }

        public boolean get(int index) {
            if (index >= BITS_PER_WORD) {
                // Reading past the last word creates an empty next word, so the chain can grow on
                // a read.
                ensureNext();
                return next.get(index - BITS_PER_WORD);
            } else {
                return (mData & (1L << index)) != 0;
            }
        }

        public void reset() {
            mData = 0;
            if (next != null) {
                next.reset();
            }
        }

        public boolean removeBit(int index) {
            if (index >= BITS_PER_WORD) {
                ensureNext();
                return next.removeBit(index - BITS_PER_WORD);
            } else {
                final long mask = (1L << index);
                final boolean value = (mData & mask) != 0;
                mData &= ~mask;
                final long mask2 = mask - 1;
                final long before = mData & mask2;
                // The bit at index was cleared and the lower bits were masked off, so the bit
                // rotated into position 63 is zero, leaving room for the carry from the next word.
                final long after = Long.rotateRight(mData & ~mask2, 1);
                mData = before | after;
                if (next != null) {
                    // Moves bit 0 of the next word into bit 63 here and then removes it there,
                    // which shifts the whole chain down by one.
                    if (next.get(0)) {
                        set(BITS_PER_WORD - 1);
                    }
                    next.removeBit(0);
                }
                return value;
            }
        }

        /**
         * Counts the set bits strictly below index across the chain. Example: mData 0b1011 with
         * index 3 is masked to 0b011, which gives 2. Without a next word, any index of 64 or more
         * counts the whole word.
         */
        public int countOnesBefore(int index) {
            if (next == null) {
                if (index >= BITS_PER_WORD) {
                    return Long.bitCount(mData);
                }
                return Long.bitCount(mData & ((1L << index) - 1));

            }
            if (index < BITS_PER_WORD) {
                return Long.bitCount(mData & ((1L << index) - 1));
            } else {
                return next.countOnesBefore(index - BITS_PER_WORD) + Long.bitCount(mData);
            }
        }

        @Override
        public String toString() {
            // Shows the highest word first, with words joined by xx and each word in binary
            // without leading zeros.
            return next == null ? Long.toBinaryString(mData)
                    : next.toString() + "xx" + Long.toBinaryString(mData);
        }
    }
}
