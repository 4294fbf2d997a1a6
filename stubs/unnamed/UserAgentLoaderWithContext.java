// Stand-in for the ads SDK's loader of the user agent with the Play services context: the one stored
// in that context's "admob_user_agent" preferences, else the default web view user agent.
package unnamed;

import android.content.Context;
import android.webkit.WebSettings;
import java.util.concurrent.Callable;

public class UserAgentLoaderWithContext implements Callable<String> {
    public final UserAgentCache cache;
    public final Context remoteContext;
    public final Context appContext;

    public UserAgentLoaderWithContext(UserAgentCache cache, Context remoteContext, Context appContext) {
        this.cache = cache;
        this.remoteContext = remoteContext;
        this.appContext = appContext;
    }

    @Override
    public String call() {
        Context source = remoteContext != null ? remoteContext : appContext;
        String stored = source.getSharedPreferences("admob_user_agent", 0).getString("user_agent", null);
        return stored != null ? stored : WebSettings.getDefaultUserAgent(appContext);
    }
}
