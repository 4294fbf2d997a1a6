/*
 * Builds and shows an AlertDialog with the stored message when run, titled Error or Info by
 * isError, so it must run on a thread that may show UI.
 */
package unnamed;

public final class InfoDialogTask implements java.lang.Runnable {
	public final java.lang.String message;
	public final android.content.Context context;
	public final boolean isError;
	public final boolean hideLearnMore;

	public InfoDialogTask(InfoDialogLauncher infoDialogLauncher, android.content.Context context, String message, boolean isError, boolean hideLearnMore) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.hideLearnMore = hideLearnMore;
    }

	@Override
	public final void run() {
		android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this.context);
		builder.setMessage(this.message);
		builder.setTitle(this.isError ? "Error" : "Info");
		// With hideLearnMore set, only one neutral Dismiss button appears; otherwise Learn More
		// hands this task to LearnMoreListener and Dismiss moves to the negative button.
		if(this.hideLearnMore) {
			builder.setNeutralButton("Dismiss", null);
		} else {
			builder.setPositiveButton("Learn More", new LearnMoreListener(this));
			builder.setNegativeButton("Dismiss", null);
		}

		builder.create().show();
	}
}
