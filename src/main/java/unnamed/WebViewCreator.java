/*
 * Builds a WebViewConfig for ads. create reads a settings flag: when set it delegates to
 * AdWebViewFactory, passing secondaryFlag before primaryFlag; otherwise it runs a WebViewCallable
 * on the UI thread and blocks for the result. createAsync returns a future that runs a
 * WebViewCreationFunction on the default ad executor.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzarg;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

@KeepAlive
public final class WebViewCreator {

    public static WebViewConfig create(Context context, WebViewSize size, String value, boolean primaryFlag, boolean secondaryFlag, ClickSignals clickSignals, zzang versionInfo, TimingTracker timingTracker, AdManagerDelegate managerDelegate, AdManagerHandle managerHandle, EventEmitter eventEmitter) throws zzarg {
        // Config keys are initialised before the settings lookup below reads one of them.
        AdConfigKeys.initialize(context);
        if (SettingsManager.getInstance().get(AdConfigKeys.ALTERNATE_WEBVIEW_ENABLED).booleanValue()) {
            return AdWebViewFactory.create(context, size, value, secondaryFlag, primaryFlag, clickSignals, versionInfo, timingTracker, managerDelegate, managerHandle, eventEmitter);
        }
        try {
            return UiThreadRunner.runAndWait(new WebViewCallable(context, size, value, primaryFlag, secondaryFlag, clickSignals, versionInfo, timingTracker, managerDelegate, managerHandle, eventEmitter));
        } catch (Throwable th) {
            throw new zzarg("Webview initialization failed.", th);
        }
    }

    public static ListenableFuture<WebViewConfig> createAsync(Context context, zzang versionInfo, String value, ClickSignals clickSignals, AdManagerHandle managerHandle) {
        // Chaining from an already completed null future makes the creation function run on
        // AdExecutors.DEFAULT rather than on the calling thread.
        return Futures.transformAsync(Futures.immediateFuture(null), new WebViewCreationFunction(context, clickSignals, versionInfo, managerHandle, value), AdExecutors.DEFAULT);
    }
}
