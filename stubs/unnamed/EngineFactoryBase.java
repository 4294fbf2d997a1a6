// Stand-in for the ads SDK's JS engine factory base.
package unnamed;

import android.content.Context;

public abstract class EngineFactoryBase {
    public abstract AdEngineSource createEngine(Context context, EngineHost descriptor, int targetApk, boolean verbose,
            SettingsStore store, EngineParams params);
}
