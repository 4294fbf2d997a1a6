/*
 * create, of and show are three names for one result: each makes a new event named "show_dialog"
 * that holds the given Content itself rather than a copy, so later changes to that Content show
 * through.
 */
package unnamed;

/**
 * Asks the screen's dispatcher to show a dialog. MessageDispatcher hands it to its Dialog.
 */
public class DialogEvent extends TrackingEvent {
    public Dialog.Content content;

    public static DialogEvent create(Dialog.Content content) {
        DialogEvent event = new DialogEvent();
        event.name = "show_dialog";
        event.content = content;
        return event;
    }

    public static DialogEvent of(Dialog.Content content) {
        return create(content);
    }

    public static DialogEvent show(Dialog.Content content) {
        return create(content);
    }
}
