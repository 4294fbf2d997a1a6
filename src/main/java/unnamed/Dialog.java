/*
 * Content is a plain holder in which each text may be a string or a string resource. Builder fills
 * one Content and the create overloads are ready-made presets. handleDialog resolves each text,
 * adds a button only when its text resolves, and wires every button to dispatch its TrackingEvent
 * back through the same dispatcher.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import se.rensavia.androidapp.R;

/**
 * Shows the dialogs a screen's dispatcher receives as DialogEvents. Each button sends its event back
 * through the dispatcher; Content says what the dialog holds, built with Builder or create.
 */
public class Dialog {
    public final Context context;
    public final ActionDispatcher dispatcher;

    public Dialog(Context context, ActionDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
    }

    public AlertDialog handleDialog(DialogEvent event) {
        // Final so that the anonymous click listeners can capture it; they read the events only at
        // click time.
        final Content content = event.content;
        // The message has no resource form, so a Content without a message string shows no
        // message.
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(text(content.title, content.titleRes))
                .setMessage(content.message)
                .setCancelable(content.cancelable);
        String positiveText = text(content.positiveText, content.positiveRes);
        String negativeText = text(content.negativeText, content.negativeRes);
        // A button is added only when its text or resource resolves, so a Content with neither
        // gets no such button.
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dispatcher.dispatch(content.positiveEvent);
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dispatcher.dispatch(content.negativeEvent);
                }
            });
        }
        // show() both builds and displays the dialog; the returned dialog is already on screen.
        return builder.show();
    }

    /** The text as given, else the string resource (0 for none). */
    public final String text(String text, int resId) {
        // A string takes precedence over a resource: text "Retry" with resId R.string.x gives
        // "Retry", null with 0 gives null, and null with a nonzero id gives that resource's
        // string.
        return text != null ? text : resId != 0 ? context.getString(resId) : null;
    }

    /** The general error: nothing to do but close it. */
    public static Content create(Context context) {
        // A single OK button that sends a no-op event, so pressing it only closes the dialog.
        return new Builder()
                .setTitle(context.getString(R.string.onboarding_error_title))
                .setMessage(context.getString(R.string.onboarding_error_message))
                .setPositiveButton(context.getString(R.string.onboarding_ok), TrackingEvent.noOpEvent())
                .build();
    }

    /** The general error, with a retry button that sends the event again. */
    public static Content create(Context context, TrackingEvent retryEvent) {
        // Retry sends the given event back through the dispatcher, so the failed step runs again;
        // Close sends a no-op event.
        return new Builder()
                .setTitle(context.getString(R.string.onboarding_error_title))
                .setMessage(context.getString(R.string.onboarding_error_message))
                .setPositiveButton(context.getString(R.string.onboarding_retry), retryEvent)
                .setNegativeButton(context.getString(R.string.onboarding_close), TrackingEvent.noOpEvent())
                .build();
    }

    /**
     * For ErrorInfo.bankIdMissing() this gives the missing-app title and message, an install
     * button that sends installBankIdEvent, and Close.
     */
    public static Content create(Context context, ErrorInfo errorInfo) {
        return new Builder()
                .setTitle(context.getString(errorInfo.titleResId))
                .setMessage(context.getString(errorInfo.messageResId))
                .setPositiveButton(context.getString(errorInfo.actionResId), errorInfo.action)
                .setNegativeButton(context.getString(R.string.onboarding_close), TrackingEvent.noOpEvent())
                .build();
    }

    /**
     * Each text has both a string field and a resource field; handleDialog uses the string
     * whenever it is non-null.
     */
    public static class Content {
        public String title;
        public String message;
        public String positiveText;
        public TrackingEvent positiveEvent;
        public String negativeText;
        public TrackingEvent negativeEvent;
        /**
         * Defaults to true, so a dialog can be dismissed with back unless setCancelable(false) is
         * called.
         */
        public boolean cancelable = true;
        public int titleRes;
        public int positiveRes;
        public int negativeRes;
    }

    public static class Builder {
        /**
         * One Content per Builder: build returns this same instance each time, so calling a setter
         * after build changes the Content already built.
         */
        private final Content content = new Content();

        public Builder setTitle(String title) {
            content.title = title;
            return this;
        }

        /**
         * Sets only the resource, so a title string set earlier still wins in handleDialog.
         */
        public Builder setTitle(int titleRes) {
            content.titleRes = titleRes;
            return this;
        }

        /**
         * The int and String setters write different text fields but the same event field.
         * setPositiveButton("OK", a) followed by setPositiveButton(R.string.x, b) shows "OK" and
         * sends b.
         */
        public Builder setPositiveButton(int textRes, TrackingEvent event) {
            content.positiveRes = textRes;
            content.positiveEvent = event;
            return this;
        }

        public Builder setNegativeButton(int textRes, TrackingEvent event) {
            content.negativeRes = textRes;
            content.negativeEvent = event;
            return this;
        }

        public Builder setMessage(String message) {
            content.message = message;
            return this;
        }

        public Builder setPositiveButton(String text, TrackingEvent event) {
            content.positiveText = text;
            content.positiveEvent = event;
            return this;
        }

        public Builder setNegativeButton(String text, TrackingEvent event) {
            content.negativeText = text;
            content.negativeEvent = event;
            return this;
        }

        /** The dialog's main action. */
        public Builder addAction(String text, TrackingEvent event) {
            return setPositiveButton(text, event);
        }

        /** The dialog's second button. */
        public Builder addButton(String text, TrackingEvent event) {
            return setNegativeButton(text, event);
        }

        public Builder setCancelable(boolean cancelable) {
            content.cancelable = cancelable;
            return this;
        }

        public Content build() {
            return content;
        }
    }
}
