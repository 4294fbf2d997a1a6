/*
 * Queues every tracking event onto the handler and sorts it by type when it runs there. Screen
 * events are saved in the MessageStore; every other kind first dispatches a new screen event and
 * then goes to the error mapper, the dialog or the subclass's handleMessage. Nested dispatch calls
 * post again rather than recurse, so they run after the current message finishes.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public abstract class MessageDispatcher implements ActionDispatcher {
    public Dialog dialog;
    public Handler handler;
    public EventDispatcher eventDispatcher;
    public MessageStore messageStore;

    public MessageDispatcher(Handler handler, EventDispatcher eventDispatcher, Context context) {
        this.handler = handler;
        this.eventDispatcher = eventDispatcher;
        messageStore = new MessageStore(context);
        dialog = new Dialog(context, this);
    }

    @Override
    public void dispatch(final TrackingEvent message) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked in this order, so an event that is both an ErrorMapper and a DialogEvent
                // takes the error path. The mapped event is itself queued and routed again by its
                // own type.
                if (message instanceof ErrorMapper) {
                    dispatch(ScreenEvent.createEvent());
                    dispatch(eventDispatcher.mapError((ErrorMapper) message));
                } else if (message instanceof DialogEvent) {
                    dispatch(ScreenEvent.createEvent());
                    dialog.handleDialog((DialogEvent) message);
                } else if (message instanceof ScreenEvent) {
                    messageStore.store((ScreenEvent) message);
                } else {
                    dispatch(ScreenEvent.createEvent());
                    handleMessage(message);
                }
            }
        });
    }

    /**
     * Gets every event that is not an ErrorMapper, DialogEvent or ScreenEvent, on the handler's
     * thread, after a screen event for it has been queued.
     */
    public abstract void handleMessage(TrackingEvent message);
}
