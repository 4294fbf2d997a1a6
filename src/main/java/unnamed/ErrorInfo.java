/*
 * An immutable description of the dialog. Dialog.create(Context, ErrorInfo) resolves the three
 * resources, wires the action to the main button and adds a Close button that sends a no-op event.
 */
package unnamed;

import se.rensavia.androidapp.R;

/**
 * The dialog to show when a step cannot go on (string resources), with the event its action button
 * sends.
 */
public class ErrorInfo {
    public final int titleResId;
    public final int messageResId;
    public final int actionResId;
    public final TrackingEvent action;

    /**
     * The three ids must be valid string resources, because Dialog.create resolves each of them
     * with getString and does not skip 0.
     */
    public ErrorInfo(int titleResId, int messageResId, int actionResId, TrackingEvent action) {
        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.actionResId = actionResId;
        this.action = action;
    }

    /** The BankID app cannot be opened: the install route is offered. */
    public static ErrorInfo bankIdMissing() {
        // Title, message and the install label come from resources; the button sends
        // installBankIdEvent.
        return new ErrorInfo(R.string.onboarding_bankid_missing_title,
                R.string.onboarding_bankid_missing_message, R.string.onboarding_bankid_install,
                UserRequestEvent.installBankIdEvent());
    }
}
