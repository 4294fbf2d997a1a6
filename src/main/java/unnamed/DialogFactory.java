package unnamed;

/**
 * Only the callback a list dialog uses to report the chosen ListItem.
 */
public class DialogFactory {
    public interface DialogListener {
        void onItemSelected(ListItem selected);
    }
}
