/*
 * Targets API 17 and helps with web views and related assets. It blurs bitmaps with RenderScript,
 * loads and caches the user agent in the shared UserAgentCache singleton, and lets media play
 * without a user gesture. getUserAgent fills the cache only while it is empty. updateUserAgent
 * refreshes the cache when the system default changes, and on some devices also stores it in
 * private preferences.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

@TargetApi(17)
public class WebViewHelper extends BaseWebViewHelper {
    /**
     * Blurs the bitmap with RenderScript when blurring is requested and the radius is within (0, 25].
     */
    @Override
    public final Drawable blurBitmap(Context appContext, Bitmap bitmap, boolean disposable, float blurRadius) {
        // The blur intrinsic accepts only radii above 0 and up to 25, so any other value skips it,
        // as does a false disposable flag.
        if (!disposable || blurRadius <= 0 || blurRadius > 25) {
            return new BitmapDrawable(appContext.getResources(), bitmap);
        }
        try {
            // Falls back to the unblurred bitmap if RenderScript fails.
            Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
            Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
            RenderScript rs = RenderScript.create(appContext);
            // U8_4 describes 8-bit four-channel pixels, the element type the intrinsic blurs.
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
            Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
            theIntrinsic.setRadius(blurRadius);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            // The blurred pixels land in the output allocation, and copyTo writes them back into
            // outputBitmap.
            tmpOut.copyTo(outputBitmap);
            // Destroying the context releases the script and allocations made with it.
            rs.destroy();
            return new BitmapDrawable(appContext.getResources(), outputBitmap);
        } catch (RuntimeException e) {
            return new BitmapDrawable(appContext.getResources(), bitmap);
        }
    }

    /**
     * Syncs load a user agent string.
     */
    @Override
    public final String getUserAgent(Context appContext) {
        UserAgentCache userAgentCache = UserAgentCache.getInstance();
        // Only an empty or null cache triggers loading; once it is set, the cached string is
        // returned with no further work.
        if (TextUtils.isEmpty(userAgentCache.userAgent)) {
            if (DeviceChecks.isLegacy()) {
                // TaskRunner runs the loader and its result becomes the cached value; legacy
                // devices use the loader that takes no extra context.
                userAgentCache.userAgent = TaskRunner.run(appContext, new UserAgentLoader(userAgentCache, appContext));
            } else {
                // May be null, and is passed to the loader as it is.
                Context context = ContextHelper.getContextOrNull(appContext);
                userAgentCache.userAgent = TaskRunner.run(
                        appContext, new UserAgentLoaderWithContext(userAgentCache, context, appContext));
            }
        }
        return userAgentCache.userAgent;
    }

    @Override
    public final boolean configureWebSettings(Context appContext, WebSettings settings) {
        super.configureWebSettings(appContext, settings);
        // Lets embedded media start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Always reports the settings as configured.
        return true;
    }

    @Override
    public final void updateUserAgent(Context appContext) {
        UserAgentCache userAgentCache = UserAgentCache.getInstance();
        AdsLog.logVerbose("Updating user agent.");
        String newUserAgent = WebSettings.getDefaultUserAgent(appContext);
        // Nothing is written when the default user agent is unchanged.
        if (!newUserAgent.equals(userAgentCache.userAgent)) {
            Context context = ContextHelper.getContextOrNull(appContext);
            // The string is persisted only on legacy devices or when no context is available.
            if (DeviceChecks.isLegacy() || (context == null)) {
                String userAgent = WebSettings.getDefaultUserAgent(appContext);
                SharedPreferences.Editor editor =
                        appContext.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE)
                                .edit()
                                .putString("user_agent", userAgent);
                if (context == null) {
                    // With no context the editor is applied directly; otherwise
                    // PrefsCompat.applyEditor applies it.
                    editor.apply();
                } else {
                    PrefsCompat.applyEditor(appContext, editor, "admob_user_agent");
                }
            }
            // The cache is updated whenever the value changed, whether or not it was persisted.
            userAgentCache.userAgent = newUserAgent;
        }
        AdsLog.logVerbose("User agent is updated.");
    }
}
