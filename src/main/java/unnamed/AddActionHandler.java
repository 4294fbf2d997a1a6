/*
 * Sends the add event to the router when the toolbar's add button is tapped. A tap before a router
 * is set does nothing.
 */
package unnamed;

/**
 * The tab screen's toolbar "add" action: it sends the add route ("begin_new_card", the cards tab's
 * add menu) to the router that the tab screen built.
 */
public class AddActionHandler {
    public ActionDispatcher router;

    public void onAddClicked() {
        if (router != null) {
            router.dispatch(TrackingEvent.create("begin_new_card"));
        }
    }
}
