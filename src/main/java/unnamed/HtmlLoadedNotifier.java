/*
 * Reacts to an HTML load by storing the params "id" on the holder's session and then sending an
 * "htmlLoaded" message with that id through the messenger's "sendMessageToNativeJs" channel. A
 * JSON error is logged instead of being thrown.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class HtmlLoadedNotifier implements HtmlLoadListener {
    public final AdHolder adHolder;
    public final Map params;
    public final MessageSender messenger;

    public HtmlLoadedNotifier(AdHolder adHolder, Map params, MessageSender messenger) {
        this.adHolder = adHolder;
        this.params = params;
        this.messenger = messenger;
    }

    @Override
    public final void onHtmlLoaded(boolean result) {
        // The id is stored first and then read back from the session for the message; a non-String
        // "id" makes this cast throw ClassCastException.
        HtmlAdSession.setId(adHolder.session, (String) params.get("id"));

        JSONObject json = new JSONObject();
        try {
            json.put("messageType", "htmlLoaded");
            json.put("id", HtmlAdSession.getId(adHolder.session));
            messenger.send("sendMessageToNativeJs", json);
        } catch (JSONException e) {
            Logger.logError("Unable to dispatch sendMessageToNativeJs event", e);
        }
    }
}
