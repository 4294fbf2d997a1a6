// Stand-in for the ads SDK's JS engine helper: keeps what it is built from.
package unnamed;

import android.content.Context;
import android.view.View;
import com.google.android.gms.internal.ads.zzang;

public class EngineHelper {
    public final Context context;
    public final View hostView;
    public final zzang versionInfo;
    public final SettingsStore store;
    public final Object adDependencies;

    public EngineHelper(Context context, View hostView, zzang versionInfo, SettingsStore store, Object adDependencies) {
        this.context = context;
        this.hostView = hostView;
        this.versionInfo = versionInfo;
        this.store = store;
        this.adDependencies = adDependencies;
    }
}
