// Stand-in giving the copied RecyclerView internals (unnamed.BaseItemAnimator, ChildHelper) the
// ViewHolder flag checks that RecyclerView keeps package-private; each reads the real flag.
package androidx.recyclerview.widget;

public final class ViewHolderFlags {

    public static boolean isInvalid(RecyclerView.ViewHolder holder) {
        return holder.isInvalid();
    }

    public static boolean isRemoved(RecyclerView.ViewHolder holder) {
        return holder.isRemoved();
    }

    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }
}
