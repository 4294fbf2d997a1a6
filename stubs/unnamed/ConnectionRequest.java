// Stand-in for the ads SDK's pending connection request (plain: the url it connects to).
package unnamed;

public class ConnectionRequest {
    public final String url;

    public ConnectionRequest(String url) {
        this.url = url;
    }
}
