/*
 * Wraps an Android Dialog so callers can show and dismiss an action sheet without handling the
 * dialog itself.
 */
package unnamed;

import android.app.Dialog;

/**
 * An action sheet shown as a dialog.
 */
public class ActionDialog {
    public Dialog dialog;

    public ActionDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
