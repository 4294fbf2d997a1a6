/*
 * Wraps another WebViewConfig in a FrameLayout that adds the wrapped object's view as a child at
 * construction and passes almost every interface call straight through to it. The wrapper handles
 * a few calls itself: getView returns the frame, getWidthPx and getHeightPx report the frame's
 * measured size, and it owns an OverlayHelper built from the delegate's ad context. That helper is
 * paused before the delegate in onPause and is called before each dispatchAdEvent reaches the
 * delegate. showTestAdLabel changes only the frame, while clearBackground changes both the frame
 * and the delegate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.internal.overlay.zzc;
import com.google.android.gms.common.util.Predicate;
import com.google.android.gms.internal.ads.zzang;

import java.util.Map;

import org.json.JSONObject;

/**
 * Both the frame and its delegate implement WebViewConfig, so code that takes a WebViewConfig can
 * be handed the wrapper in place of the wrapped object.
 */
@KeepAlive
public final class AdWebViewWrapper extends FrameLayout implements WebViewConfig {

    /**
     * Created once in the constructor and never replaced; it is given this wrapper, not the
     * delegate, for both of its last two arguments.
     */
    public final OverlayHelper overlayHelper;

    /**
     * The wrapped implementation that receives every forwarded call; its view is the first child
     * added to this frame.
     */
    public final WebViewConfig delegate;

    public AdWebViewWrapper(WebViewConfig config) {
        // The frame is built on the same Context object the delegate reports, so views added later
        // share it.
        super(config.getContext());
        this.delegate = config;
        // The helper is built from the delegate's getAdContext, not from the frame's view context.
        this.overlayHelper = new OverlayHelper(config.getAdContext(), this, this);
        // Adding the delegate's view here makes it the frame's first child, so anything added
        // later, such as the test label, sits above it in drawing order.
        super.addView(this.delegate.getView());
    }

    @Override
    public final void resetAdState() {
        delegate.resetAdState();
    }

    @Override
    public final AdPolicy getAdPolicy() {
        return delegate.getAdPolicy();
    }

    @Override
    public final boolean isAdVisible() {
        return delegate.isAdVisible();
    }

    @Override
    public final OverlayHelper getOverlayHelper() {
        // Answered by this wrapper rather than forwarded, unlike most getters here.
        return overlayHelper;
    }

    @Override
    public final String getAdUrl() {
        return delegate.getAdUrl();
    }

    @Override
    public final int getWidthPx() {
        // Reports this frame's own measured width rather than asking the delegate; before the
        // first measure pass the value is 0.
        return super.getMeasuredWidth();
    }

    @Override
    public final void pauseAd() {
        delegate.pauseAd();
    }

    @Override
    public final int getHeightPx() {
        // Like getWidthPx, the height comes from the frame's own measurement and is 0 until the
        // frame has been measured.
        return super.getMeasuredHeight();
    }

    @Override
    public final void resumeAd() {
        delegate.resumeAd();
    }

    @Override
    public final SettingKey getAdSize() {
        return delegate.getAdSize();
    }

    @Override
    public final void showAd() {
        delegate.showAd();
    }

    @Override
    public final void hideAd() {
        delegate.hideAd();
    }

    @Override
    public final void refreshAd() {
        delegate.refreshAd();
    }

    @Override
    public final boolean isLoaded() {
        return delegate.isLoaded();
    }

    @Override
    public final void setContext(Context context) {
        delegate.setContext(context);
    }

    @Override
    public final void setOverlayListener(zzc listener) {
        delegate.setOverlayListener(listener);
    }

    @Override
    public final void setAdListener(WebViewAdListener adListener) {
        delegate.setAdListener(adListener);
    }

    @Override
    public final void setAdPolicyValue(AdPolicy policy) {
        delegate.setAdPolicyValue(policy);
    }

    @Override
    public final void setPlaybackInfo(PlaybackInfo playbackInfo) {
        delegate.setPlaybackInfo(playbackInfo);
    }

    @Override
    public final void setAdUnitId(String adUnitId) {
        delegate.setAdUnitId(adUnitId);
    }

    @Override
    public final void addJsListener(String event, Loader<? super WebViewConfig> listener) {
        delegate.addJsListener(event, listener);
    }

    @Override
    public final void sendStringEvent(String event, String key, String value) {
        delegate.sendStringEvent(event, key, value);
    }

    @Override
    public final void sendMapEvent(String event, Map<String, ?> params) {
        delegate.sendMapEvent(event, params);
    }

    @Override
    public final void sendJsonEvent(String event, JSONObject payload) {
        delegate.sendJsonEvent(event, payload);
    }

    @Override
    public final void removeJsListeners(String event, Predicate<Loader<? super WebViewConfig>> filter) {
        delegate.removeJsListeners(event, filter);
    }

    @Override
    public final void setMoatListener(ActivityBase moatListener) {
        delegate.setMoatListener(moatListener);
    }

    @Override
    public final void setPlaybackListener(ClickTouchListener listener) {
        delegate.setPlaybackListener(listener);
    }

    @Override
    public final void setAutoRefresh(boolean autoRefresh) {
        delegate.setAutoRefresh(autoRefresh);
    }

    @Override
    public final void setVisibilityFlags(boolean visible, int flags) {
        delegate.setVisibilityFlags(visible, flags);
    }

    @Override
    public final void notifyError(boolean isUniversal, int errorCode, String errorMessage) {
        delegate.notifyError(isUniversal, errorCode, errorMessage);
    }

    @Override
    public final void notifyErrorWithUrl(boolean useUrlLoad, int errorCode, String errorMessage, String failingUrl) {
        delegate.notifyErrorWithUrl(useUrlLoad, errorCode, errorMessage, failingUrl);
    }

    @Override
    public final void removeJsListener(String event, Loader<? super WebViewConfig> listener) {
        delegate.removeJsListener(event, listener);
    }

    @Override
    public final void sendJsonMessage(String event, JSONObject payload) {
        delegate.sendJsonMessage(event, payload);
    }

    @Override
    public final void removeAdListener(ActivityBase listener) {
        delegate.removeAdListener(listener);
    }

    @Override
    public final boolean isMuted() {
        return delegate.isMuted();
    }

    @Override
    public final AdInfo getAdInfo() {
        return delegate.getAdInfo();
    }

    @Override
    public final void destroy() {
        delegate.destroy();
    }

    @Override
    public final boolean isInterstitial() {
        return delegate.isInterstitial();
    }

    @Override
    public final View.OnClickListener getOnClickListener() {
        return delegate.getOnClickListener();
    }

    @Override
    public final int getRequestedOrientation() {
        return delegate.getRequestedOrientation();
    }

    @Override
    public final View getView() {
        // Returning the frame rather than the delegate's view lets callers attach the wrapper, so
        // the delegate view and any test label move together.
        return this;
    }

    @Override
    public final WebView getWebView() {
        return delegate.getWebView();
    }

    @Override
    public final void setLayerState(int state) {
        delegate.setLayerState(state);
    }

    @Override
    public final void setJavascriptEnabled(boolean enabled) {
        delegate.setJavascriptEnabled(enabled);
    }

    @Override
    public final AdLayout getAdLayout() {
        return delegate.getAdLayout();
    }

    @Override
    public final void setInteractionEnabled(boolean enabled) {
        delegate.setInteractionEnabled(enabled);
    }

    @Override
    public final void showTestAdLabel() {
        // The label uses the frame's context, which is the delegate's context passed in at
        // construction.
        TextView label = new TextView(getContext());

        Resources resources = ServiceLocator.getResourceProvider().getResources();
        // When the resource provider yields no Resources, the fixed English text is used instead
        // of the localized string.
        String labelValue = (resources != null) ? resources.getString(AdStrings.test_ad_text) : "Test Ad";
        label.setText(labelValue);

        label.setTextSize(15.0f);
        label.setTextColor(Color.WHITE);
        label.setPadding(5, 0, 5, 0);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(Color.DKGRAY);
        drawable.setCornerRadius(8.0f);

        // setBackground exists only from API 16 (Jelly Bean); older devices take the deprecated
        // setBackgroundDrawable, which applies the same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            label.setBackground(drawable);
        } else {
            label.setBackgroundDrawable(drawable);
        }

        // The gravity pins the label, sized to its text, to the top centre of the frame; each call
        // adds one more label.
        super.addView(label, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));

        // bringChildToFront moves the label to the end of the child order so it draws above the
        // delegate's view.
        super.bringChildToFront(label);
    }

    @Override
    public final void setMuted(boolean muted) {
        delegate.setMuted(muted);
    }

    @Override
    public final ActivityBase getAdAppListener() {
        return delegate.getAdAppListener();
    }

    @Override
    public final void setLoadingIndicator(boolean enabled) {
        delegate.setLoadingIndicator(enabled);
    }

    @Override
    public final AdRequestInfo getAdRequest() {
        return delegate.getAdRequest();
    }

    @Override
    public final void loadData(String data, String mime, String encoding) {
        delegate.loadData(data, mime, encoding);
    }

    @Override
    public final void loadDataWithBaseURL(String baseUrl, String data, String mime, String encoding, String historyUrl) {
        delegate.loadDataWithBaseURL(baseUrl, data, mime, encoding, historyUrl);
    }

    @Override
    public final void loadUrl(String url) {
        delegate.loadUrl(url);
    }

    @Override
    public final void clearCache() {
        delegate.clearCache();
    }

    @Override
    public final void setUserAgent(String userAgent) {
        delegate.setUserAgent(userAgent);
    }

    @Override
    public final void reloadAd() {
        delegate.reloadAd();
    }

    @Override
    public final WebViewClient getWebViewClient() {
        return delegate.getWebViewClient();
    }

    @Override
    public final void onPause() {
        overlayHelper.pause();
        // The overlay helper is paused first and the delegate second; onResume below resumes only
        // the delegate.
        delegate.onPause();
    }

    @Override
    public final void onResume() {
        delegate.onResume();
    }

    @Override
    public final String getAdTag() {
        return delegate.getAdTag();
    }

    @Override
    public final boolean isReady() {
        return delegate.isReady();
    }

    @Override
    public final void clearBackground() {
        // A colour of 0 is fully transparent; applying it to both the frame and the delegate
        // leaves neither painting a background behind the ad content.
        super.setBackgroundColor(0);
        delegate.setBackgroundColor(0);
    }

    @Override
    public final Context getAdContext() {
        return delegate.getAdContext();
    }

    @Override
    public final void setOnClickListener(View.OnClickListener listener) {
        // Because this overrides View.setOnClickListener, a listener set on the wrapper goes to
        // the delegate and is never installed on the frame itself.
        delegate.setOnClickListener(listener);
    }

    @Override
    public final void setOnTouchListener(View.OnTouchListener listener) {
        // As with click listeners, touch listeners set on the wrapper are handed to the delegate
        // instead of the frame.
        delegate.setOnTouchListener(listener);
    }

    @Override
    public final void setRequestedOrientation(int orientation) {
        delegate.setRequestedOrientation(orientation);
    }

    @Override
    public final void setWebChromeClient(WebChromeClient client) {
        delegate.setWebChromeClient(client);
    }

    @Override
    public final void setWebViewClient(WebViewClient client) {
        delegate.setWebViewClient(client);
    }

    @Override
    public final void stopLoading() {
        delegate.stopLoading();
    }

    @Override
    public final Activity getActivity() {
        return delegate.getActivity();
    }

    @Override
    public final boolean isFullscreen() {
        return delegate.isFullscreen();
    }

    @Override
    public final WebViewAdListener getAdListenerValue() {
        return delegate.getAdListenerValue();
    }

    @Override
    public final void dispatchAdEvent() {
        // beforeDispatch runs on every dispatch before the delegate is called, so the helper's
        // work always precedes the delegate's.
        overlayHelper.beforeDispatch();
        delegate.dispatchAdEvent();
    }

    @Override
    public final ClickTouchListener getPlaybackListener() {
        return delegate.getPlaybackListener();
    }

    @Override
    public final AdMeta getAdMeta() {
        return delegate.getAdMeta();
    }

    @Override
    public final ActivityBase getMoatListener() {
        return delegate.getMoatListener();
    }

    @Override
    public final zzang getAdVersion() {
        return delegate.getAdVersion();
    }
}
