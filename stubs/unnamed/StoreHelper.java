// Stand-in for the ads SDK's helper around an ad event listener.
package unnamed;

public class StoreHelper {
    public final AdEventListener listener;

    public StoreHelper(AdEventListener listener) {
        this.listener = listener;
    }
}
