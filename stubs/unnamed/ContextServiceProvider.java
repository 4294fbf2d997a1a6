// Stand-in for the ads SDK's service provider over a context and its settings.
package unnamed;

import android.content.Context;

public class ContextServiceProvider implements ServiceProvider {
    public final Context context;
    public final SettingsManager settings;

    public ContextServiceProvider(Context context, SettingsManager settings) {
        this.context = context;
        this.settings = settings;
    }
}
