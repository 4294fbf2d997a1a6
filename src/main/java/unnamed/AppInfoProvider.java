/*
 * Loads app status asynchronously. loadAppStatus loads settings first, then returns an unfinished
 * future. When connected, it passes that future, this provider and the context to a
 * PackageCheckTask run on BackgroundExecutor. getPackageResult ignores the PackageInfo and returns
 * a future that is already complete, holding the package name it was given.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

@KeepAlive
public final class AppInfoProvider implements AppInfoSource {

    @Override public final ListenableFuture<IdClient.Info> loadAppStatus(final Context context) {
        final SettableFuture<IdClient.Info> completionSource = SettableFuture.create();
        SettingsManager.load();
        // When offline no task starts, and the returned future fails at once.
        if (Connectivity.isConnected(context)) {
            BackgroundExecutor.execute(new PackageCheckTask(this, context, completionSource));
        } else {
            completionSource.setException(new IOException("No network connection"));
        }
        return completionSource;
    }

    @Override public final ListenableFuture<String> getPackageResult(
            final String packageName,
            final PackageInfo packageInfo) {
        return Futures.immediateFuture(packageName);
    }
}
