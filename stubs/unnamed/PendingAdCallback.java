// Stand-in for the ads SDK's pending ad callback: the handler and event data it waits to deliver.
package unnamed;

public class PendingAdCallback {
    public final AdEventHandler handler;
    public final EventData data;

    public PendingAdCallback(AdEventHandler handler, EventData data) {
        this.handler = handler;
        this.data = data;
    }
}
