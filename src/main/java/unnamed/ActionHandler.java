/*
 * Callback contract: handle an action with its options, and take an event's integer result code.
 */
package unnamed;

public interface ActionHandler {
    void handleAction(Action action, ActionOptions options);

    void handleResult(RawEvent url, int resultCode);
}
