// Stand-in for the ads SDK's package check: completes the app status with the advertising info (none
// without Play services: limited tracking, no id).
package unnamed;

import android.content.Context;
import com.google.common.util.concurrent.SettableFuture;

public class PackageCheckTask implements Runnable {
    public final AppInfoProvider owner;
    public final Context context;
    public final SettableFuture<IdClient.Info> result;

    public PackageCheckTask(AppInfoProvider owner, Context context, SettableFuture<IdClient.Info> result) {
        this.owner = owner;
        this.context = context;
        this.result = result;
    }

    @Override
    public void run() {
        result.set(new IdClient.Info(null, true));
    }
}
