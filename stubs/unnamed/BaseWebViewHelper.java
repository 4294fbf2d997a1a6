// Stand-in for the ads SDK's API-level utility before API 17: the default user agent and web
// settings, and images left unblurred.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.webkit.WebSettings;

public class BaseWebViewHelper {
    public Drawable blurBitmap(Context appContext, Bitmap bitmap, boolean disposable, float blurRadius) {
        return new BitmapDrawable(appContext.getResources(), bitmap);
    }

    public String getUserAgent(Context appContext) {
        return System.getProperty("http.agent", "");
    }

    public boolean configureWebSettings(Context appContext, WebSettings settings) {
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        return true;
    }

    public void updateUserAgent(Context appContext) {
    }
}
