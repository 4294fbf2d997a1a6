// Stand-in for the ads SDK's ad manager: keeps what it is built for (the ads service is not
// rebuilt).
package unnamed;

import android.content.Context;
import com.google.android.gms.internal.ads.zzang;
import com.google.android.gms.internal.ads.zzjn;

public class AdManager {
    public final Context context;
    public final zzjn adSize;
    public final String adUnitId;
    public final AdSettings settings;
    public final zzang versionInfo;
    public final AdEventDispatcher eventDispatcher;

    public AdManager(Context context, zzjn adSize, String adUnitId, AdSettings settings, zzang versionInfo,
            AdEventDispatcher eventDispatcher) {
        this.context = context;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.settings = settings;
        this.versionInfo = versionInfo;
        this.eventDispatcher = eventDispatcher;
    }
}
