// Stand-in for the ads SDK's sender of a JSON event to an ad web view.
package unnamed;

import org.json.JSONObject;

public interface WebCallback {
    void sendJson(String event, JSONObject jsonObject);
}
