// Stand-in for the ads SDK's runtime (zzbv): its view compatibility helper.
package unnamed;

import android.view.ViewTreeObserver;

public class AdRuntime {
    public static ViewCompat viewCompat() {
        return new ViewCompat();
    }

    public static class ViewCompat {
        public void removeGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }
}
