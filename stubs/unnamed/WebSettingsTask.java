// Stand-in for the ads SDK's API 11 web settings task: turns on the caches, databases and DOM
// storage of an ad web view.
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import java.util.concurrent.Callable;

public class WebSettingsTask implements Callable<Boolean> {
    public final ApiLevel11Helper owner;
    public final Context context;
    public final WebSettings settings;

    public WebSettingsTask(ApiLevel11Helper owner, Context context, WebSettings settings) {
        this.owner = owner;
        this.context = context;
        this.settings = settings;
    }

    @Override
    public Boolean call() {
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setAllowContentAccess(false);
        return Boolean.TRUE;
    }
}
