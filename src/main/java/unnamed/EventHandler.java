/*
 * Single-method contract that takes an Event together with an ErrorCallback.
 */
package unnamed;

public interface EventHandler {
  void handle(Event event, ErrorCallback errorCallback);
}
