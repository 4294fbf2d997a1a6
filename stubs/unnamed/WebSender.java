// Stand-in for the ads SDK's sender of a bare event to an ad web view.
package unnamed;

public interface WebSender {
    void send(String event);
}
