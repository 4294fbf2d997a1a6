// Stand-in for the ads SDK's ad web view interface (zzaqw): every call that unnamed.AdWebViewWrapper
// forwards to the web view it wraps.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.util.Predicate;
import com.google.android.gms.internal.ads.zzang;
import java.util.Map;
import org.json.JSONObject;

public interface WebViewConfig {
    Context getContext();

    void setBackgroundColor(int color);

    void resetAdState();

    AdPolicy getAdPolicy();

    boolean isAdVisible();

    OverlayHelper getOverlayHelper();

    String getAdUrl();

    int getWidthPx();

    void pauseAd();

    int getHeightPx();

    void resumeAd();

    SettingKey getAdSize();

    void showAd();

    void hideAd();

    void refreshAd();

    boolean isLoaded();

    void setContext(Context context);

    void setOverlayListener(zzc listener);

    void setAdListener(WebViewAdListener adListener);

    void setAdPolicyValue(AdPolicy policy);

    void setPlaybackInfo(PlaybackInfo playbackInfo);

    void setAdUnitId(String adUnitId);

    void addJsListener(String event, Loader<? super WebViewConfig> listener);

    void sendStringEvent(String event, String key, String value);

    void sendMapEvent(String event, Map<String, ?> params);

    void sendJsonEvent(String event, JSONObject payload);

    void removeJsListeners(String event, Predicate<Loader<? super WebViewConfig>> filter);

    void setMoatListener(ActivityBase moatListener);

    void setPlaybackListener(ClickTouchListener listener);

    void setAutoRefresh(boolean autoRefresh);

    void setVisibilityFlags(boolean visible, int flags);

    void notifyError(boolean isUniversal, int errorCode, String errorMessage);

    void notifyErrorWithUrl(boolean useUrlLoad, int errorCode, String errorMessage, String failingUrl);

    void removeJsListener(String event, Loader<? super WebViewConfig> listener);

    void sendJsonMessage(String event, JSONObject payload);

    void removeAdListener(ActivityBase listener);

    boolean isMuted();

    AdInfo getAdInfo();

    void destroy();

    boolean isInterstitial();

    View.OnClickListener getOnClickListener();

    int getRequestedOrientation();

    View getView();

    WebView getWebView();

    void setLayerState(int state);

    void setJavascriptEnabled(boolean enabled);

    AdLayout getAdLayout();

    void setInteractionEnabled(boolean enabled);

    void showTestAdLabel();

    void setMuted(boolean muted);

    ActivityBase getAdAppListener();

    void setLoadingIndicator(boolean enabled);

    AdRequestInfo getAdRequest();

    void loadData(String data, String mime, String encoding);

    void loadDataWithBaseURL(String baseUrl, String data, String mime, String encoding, String historyUrl);

    void loadUrl(String url);

    void clearCache();

    void setUserAgent(String userAgent);

    void reloadAd();

    WebViewClient getWebViewClient();

    void onPause();

    void onResume();

    String getAdTag();

    boolean isReady();

    void clearBackground();

    Context getAdContext();

    void setOnClickListener(View.OnClickListener listener);

    void setOnTouchListener(View.OnTouchListener listener);

    void setRequestedOrientation(int orientation);

    void setWebChromeClient(WebChromeClient client);

    void setWebViewClient(WebViewClient client);

    void stopLoading();

    Activity getActivity();

    boolean isFullscreen();

    WebViewAdListener getAdListenerValue();

    void dispatchAdEvent();

    ClickTouchListener getPlaybackListener();

    AdMeta getAdMeta();

    ActivityBase getMoatListener();

    zzang getAdVersion();

    /** Starts or stops the ad's player; a web view that plays nothing ignores it. */
    default void setRunning(boolean running) {
    }
}
