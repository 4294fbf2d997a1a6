// Stand-in for the ads SDK's remote callback of a token request.
package unnamed;

public interface RemoteCallback<R, T> {
    void onMessage(String message);
}
