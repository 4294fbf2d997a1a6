// Stand-in for the ads SDK's dialog controller: the dialog it shows.
package unnamed;

public class DialogController {
    public AdDialog dialog;

    public static AdDialog getDialog(DialogController controller) {
        return controller.dialog;
    }

    public static void setDialog(DialogController controller, AdDialog dialog) {
        controller.dialog = dialog;
    }
}
