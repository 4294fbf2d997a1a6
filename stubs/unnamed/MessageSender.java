// Stand-in for the ads SDK's sender of messages to an ad's JS, which also takes listeners for
// messages from it.
package unnamed;

import org.json.JSONObject;

public interface MessageSender {
    void send(String event, JSONObject message);

    void addMessageListener(String event, Loader<?> listener);
}
