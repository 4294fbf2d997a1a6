// Stand-in for the ads SDK's app info source: the app's advertising status and package results.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import com.google.common.util.concurrent.ListenableFuture;

public interface AppInfoSource {
    ListenableFuture<IdClient.Info> loadAppStatus(Context context);

    ListenableFuture<String> getPackageResult(String packageName, PackageInfo packageInfo);
}
