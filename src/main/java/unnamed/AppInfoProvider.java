package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.IOException;

@KeepAlive
public final class AppInfoProvider implements AppInfoSource {

    @Override public final ResultFuture<IdClient.Info> loadAppStatus(final Context context) {
        final SettableResultFuture<IdClient.Info> completionSource = new SettableResultFuture<>();
        SettingsManager.load();
        // When offline no task starts, and the returned future fails at once.
        if (Connectivity.isConnected(context)) {
            BackgroundExecutor.execute(new PackageCheckTask(this, context, completionSource));
        } else {
            completionSource.setException(new IOException("No network connection"));
        }
        return completionSource;
    }

    @Override public final ResultFuture<String> getPackageResult(
            final String packageName,
            final PackageInfo packageInfo) {
        // Completes at once with the given name, without reading packageInfo.
        return ResultFutures.immediate(packageName);
    }
}
