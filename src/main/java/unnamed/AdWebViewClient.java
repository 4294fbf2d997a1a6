package unnamed;

import android.os.RemoteException;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class AdWebViewClient extends WebViewClient {
  public AdWebViewClient(AdWebViewListener listener) {
    this.listener = listener;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url)
  {
    // Returning false lets the WebView load the URL itself; every other path returns true and
    // consumes it.
    if (url.startsWith(this.listener.getAllowedUrlPrefix())) {
        return false;
    }

    // Each branch that reaches handleResult overwrites this: 0 for no-fill and error, a code
    // parsed from the URL for loaded.
    int type = -1;

      // Prefixes are tested in this order, so a URL that matches several takes the first matching
      // branch.
      if (url.startsWith(SettingsManager.getInstance().get(AdConfigKeys.NO_FILL_URL_PREFIX))) {
        // The ad listener may be null; the callback is then skipped, but handleResult still runs.
        if (AdWebViewListener.getAdListener(this.listener) != null) {
          try {
            AdWebViewListener.getAdListener(this.listener).onAdFailedToLoad(3);
          } catch (RemoteException e) {
            Logger.logError("#007 Could not call remote method.", e);
          }
        }
        type = 0;
      } else if (url.startsWith(SettingsManager.getInstance().get(AdConfigKeys.ERROR_URL_PREFIX))) {
        if (AdWebViewListener.getAdListener(this.listener) != null) {
          try {
            AdWebViewListener.getAdListener(this.listener).onAdFailedToLoad(0);
          } catch (RemoteException e) {
            Logger.logError("#007 Could not call remote method.", e);
          }
        }
        type = 0;
      } else if (url.startsWith(SettingsManager.getInstance().get(AdConfigKeys.LOADED_URL_PREFIX))) {
        if (AdWebViewListener.getAdListener(this.listener) != null) {
          try {
            AdWebViewListener.getAdListener(this.listener).onAdLoaded();
          } catch (RemoteException e) {
            Logger.logError("#007 Could not call remote method.", e);
          }
        }
        type = this.listener.parseResultCode(url);
      } else if (url.startsWith("gmsg://")) {
        // Consumed with no callback and no handleResult call.
        return true;
      } else {
        if (AdWebViewListener.getAdListener(this.listener) != null) {
          try {
            AdWebViewListener.getAdListener(this.listener).onAdLeftApplication();
          } catch (RemoteException e) {
            Logger.logError("#007 Could not call remote method.", e);
          }
        }
        String processedUrl = AdWebViewListener.processUrl(this.listener, url);
        AdWebViewListener.openUrl(this.listener, processedUrl);
        return true;
      }

    this.listener.handleResult(type);

    return true;
  }

  @Override
  public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error)
  {
    // No request detail is checked, so any reported resource error counts as a load failure with
    // code 0.
    if (AdWebViewListener.getAdListener(this.listener) != null)
      try {
        AdWebViewListener.getAdListener(this.listener).onAdFailedToLoad(0);
      } catch (RemoteException e) {
        Logger.logError("#007 Could not call remote method.", e);
      }
  }

  public final AdWebViewListener listener;
}
