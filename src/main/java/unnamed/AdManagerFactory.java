/*
 * Holds the context, version info, settings and event dispatcher that every AdManager it builds
 * receives. Managers can be tied to the stored context or to its application context. That choice
 * can be made per call, or by deriving a whole factory bound to the application context.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;

@AdsInternal
public final class AdManagerFactory {
    public final Context context;
    public final zzang versionInfo;
    public final AdSettings settings;
    public final AdEventDispatcher eventDispatcher;

    public AdManagerFactory(Context context, AdSettings adSettings, zzang zzangVersionInfo, AdEventDispatcher adEventDispatcher) {
        this.context = context;
        this.settings = adSettings;
        this.versionInfo = zzangVersionInfo;
        this.eventDispatcher = adEventDispatcher;
    }

    public final Context getAppContext() {
        return context.getApplicationContext();
    }

    public final AdManager createAdManager(String adUnitid) {
        // Each call builds a fresh zzjn, so two managers never share one.
        return new AdManager(context, new zzjn(), adUnitid, settings, versionInfo, eventDispatcher);
    }

    public final AdManagerFactory withAppContext() {
        return new AdManagerFactory(context.getApplicationContext(), settings, versionInfo, eventDispatcher);
    }

    public final AdManager createAdManagerForAppContext(String adUnitid) {
        return new AdManager(context.getApplicationContext(), new zzjn(), adUnitid, settings, versionInfo, eventDispatcher);
    }
}
