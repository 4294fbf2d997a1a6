// Stand-in for the ads SDK's "Learn More" button of the info dialog: opens the ad help page.
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class LearnMoreListener implements DialogInterface.OnClickListener {
    public static final String HELP_URL = "https://support.google.com/dfp_premium/answer/7160685#push";

    public final InfoDialogTask task;

    public LearnMoreListener(InfoDialogTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HELP_URL));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        task.context.startActivity(intent);
    }
}
