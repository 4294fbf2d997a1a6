// Stand-in for the ads SDK's app info source: the app's advertising status and package results.
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

public interface AppInfoSource {
    ResultFuture<IdClient.Info> loadAppStatus(Context context);

    ResultFuture<String> getPackageResult(String packageName, PackageInfo packageInfo);
}
