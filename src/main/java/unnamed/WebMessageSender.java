/*
 * Combines WebSender and WebCallback, and adds a send variant that also carries a serialized
 * message.
 */
package unnamed;

import org.json.JSONObject;

public interface WebMessageSender extends WebSender, WebCallback {
  @Override
  void send(String event);

  void sendWithTarget(String event, String serializedMessage);

  @Override
  void sendJson(String event, JSONObject jsonObject);
}
