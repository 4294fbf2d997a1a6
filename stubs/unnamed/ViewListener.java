// Stand-in for the ads SDK's view tree listener base: attached to a view's ViewTreeObserver,
// detached when no longer wanted.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import java.lang.ref.WeakReference;

public abstract class ViewListener {
    public final WeakReference<View> viewRef;

    public ViewListener(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    public abstract void addTo(ViewTreeObserver observer);

    public abstract void removeFrom(ViewTreeObserver observer);

    public final void attach() {
        View view = viewRef.get();
        if (view != null) {
            addTo(view.getViewTreeObserver());
        }
    }

    public final void detach() {
        View view = viewRef.get();
        if (view != null) {
            removeFrom(view.getViewTreeObserver());
        }
    }
}
