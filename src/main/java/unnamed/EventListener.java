/*
 * Callback that receives an EventFailure through its single onEvent method.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventFailure event);
}
