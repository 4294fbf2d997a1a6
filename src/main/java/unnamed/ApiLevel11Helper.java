/*
 * Overrides ApiLevel9Helper's hooks with calls that need API level 11. It sets a view's layer
 * type, turns on the window's hardware-acceleration flag, adds WebSettingsTask to the WebView
 * settings, makes downloads visible to the media scanner and to notifications, and reads a Uri's
 * query parameter names. ApiLevel14Helper builds on it in turn. Each hook that acts returns true.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import java.util.Set;

/**
 * setLayerType and the hardware-acceleration window flag need API level 11.
 */
@TargetApi(11)
public class ApiLevel11Helper extends ApiLevel9Helper {
    @Override
    public WebResourceHandler createWebResourceHandler(WebViewConfig webViewConfig, boolean flag) {
        // A new handler is made on every call, and flag is passed through unchanged.
        return new ExtendedWebResourceHandler(webViewConfig, flag);
    }

    @Override
    public final boolean enableSoftwareLayer(View webView) {
        // Software rendering with no custom Paint; clearLayerType undoes it by going back to
        // LAYER_TYPE_NONE.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return true;
    }

    @Override
    public final boolean setWindowFlags(Window window) {
        // The value and the mask are the same flag, so this turns hardware acceleration on without
        // touching the other window flags.
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return true;
    }

    @Override
    public final boolean clearLayerType(View webView) {
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        return true;
    }

    @Override
    public boolean configureSettings(Context context, WebSettings settings) {
        // The superclass settings go first, so anything WebSettingsTask sets afterwards overrides
        // them.
        super.configureSettings(context, settings);
        // TaskRunner.run's Boolean result is unboxed and returned as this method's answer.
        return TaskRunner.run(context, new WebSettingsTask(this, context, settings)).booleanValue();
    }

    @Override
    public final boolean configureDownloadRequest(DownloadManager.Request request) {
        // Lets the system media scanner index the file once the download finishes.
        request.allowScanningByMediaScanner();
        // The notification shows during the download and
        // stays after it completes.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        return true;
    }

    @Override
    public final Set<String> getQueryParameterNames(Uri url) {
        // Android throws UnsupportedOperationException here for opaque URIs such as mailto links.
        return url.getQueryParameterNames();
    }
}
