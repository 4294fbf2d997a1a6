// Stand-in for the ads SDK's loader of the user agent on legacy devices: the one stored in the
// "admob_user_agent" preferences, else the default web view user agent.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;
import java.util.concurrent.Callable;

public class UserAgentLoader implements Callable<String> {
    public final UserAgentCache cache;
    public final Context context;

    public UserAgentLoader(UserAgentCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    @Override
    public String call() {
        SharedPreferences preferences = context.getSharedPreferences("admob_user_agent", 0);
        String stored = preferences.getString("user_agent", null);
        return stored != null ? stored : WebSettings.getDefaultUserAgent(context);
    }
}
