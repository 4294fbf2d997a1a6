/*
 * Builds a dialog Content from an ApiError and returns it wrapped in a DialogEvent for the
 * dispatcher to show, so no dialog is shown here.
 */
package unnamed;

import se.rensavia.androidapp.R;

/**
 * The app-wide dispatcher that turns an API error into the message a screen shows for it.
 */
public class EventDispatcher {

    /**
     * The error dialog: the server's message (else its code), a retry button only when the error
     * is retryable, and a dialog the user cannot dismiss when the error is not dismissable.
     */
    public TrackingEvent mapError(ErrorMapper event) {
        ApiError error = event.error;
        Dialog.Builder builder = new Dialog.Builder()
                .setTitle(R.string.dialog_error_title)
                .setMessage(error.message != null && !error.message.isEmpty() ? error.message : error.code)
                .setCancelable(error.dismissable);
        // Retry sends ScreenEvent.retryScreen(), which asks for the screen's flow again rather
        // than resending this call.
        if (error.retryable) {
            builder.setPositiveButton(R.string.dialog_error_retry, ScreenEvent.retryScreen());
        }
        // Close is always present and sends a no-op event, so even a dialog that cannot be
        // cancelled has a way out.
        builder.setNegativeButton(R.string.dialog_error_close, TrackingEvent.noOpEvent());
        return DialogEvent.create(builder.build());
    }
}
