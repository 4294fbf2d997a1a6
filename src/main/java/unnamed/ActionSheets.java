/*
 * Turns a list of items into a list dialog and wraps it in an ActionDialog, which the caller must
 * still show.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import java.util.List;

/**
 * Builds the action sheet of a list of items; picking one tells the listener.
 */
public class ActionSheets {
    public static ActionDialog create(Activity activity, final List<ListItem> items, final DialogFactory.DialogListener listener) {
        // Labels are copied in list order, so the tapped position which is also the item's index
        // in items. An empty list gives a dialog with no rows.
        CharSequence[] texts = new CharSequence[items.size()];
        for (int i = 0; i < items.size(); i++) {
            texts[i] = items.get(i).text;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setItems(texts, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // items is indexed at click time, so the list must not change while the
                        // sheet is open.
                        listener.onItemSelected(items.get(which));
                    }
                })
                .create();
        return new ActionDialog(dialog);
    }
}
