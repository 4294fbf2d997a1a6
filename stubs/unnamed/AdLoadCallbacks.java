// Stand-in for the ads SDK's ad load callbacks: the ad listener to report to.
package unnamed;

public class AdLoadCallbacks {
    public AdLifecycleListener listener;

    public static AdLifecycleListener getListener(AdLoadCallbacks callbacks) {
        return callbacks.listener;
    }
}
