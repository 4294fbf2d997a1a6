/*
 * Tears down the owner's dialog in the order dismiss, release, detach, then clears the owner's
 * dialog reference, so a later run finds null and only clears it again.
 */
package unnamed;

public final class DeferredCleanupRunnable implements Runnable {
    public final DialogController owner;

    public DeferredCleanupRunnable(DialogController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (DialogController.getDialog(owner) != null) {
            DialogController.getDialog(owner).dismiss();
            DialogController.getDialog(owner).release();
            DialogController.getDialog(owner).detach();
        }
        DialogController.setDialog(owner, null);
    }
}
