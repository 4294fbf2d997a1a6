// Stand-in for the ads SDK's app configuration over a context: loads the context's ad settings.
package unnamed;

import android.content.Context;

public class ContextAppConfig implements AdAppConfig {
    public final Context context;

    public ContextAppConfig(Context context) {
        this.context = context;
        AdConfigKeys.initialize(context);
    }

    @Override
    public SettingsManager getSettings() {
        return SettingsManager.getInstance();
    }
}
