// Stand-in for the ads SDK's coordinator told when an ad view is attached: keeps the view and loader
// it was last told of.
package unnamed;

import android.view.View;

public class ViewAttachCoordinator {
    public View attachedView;
    public AdLoader attachedLoader;

    public static void onAttached(ViewAttachCoordinator coordinator, View view, AdLoader loader, int retries) {
        coordinator.attachedView = view;
        coordinator.attachedLoader = loader;
    }
}
