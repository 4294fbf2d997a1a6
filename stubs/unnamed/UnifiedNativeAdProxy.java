// Stand-in for the ads SDK's proxy of a remote IUnifiedNativeAd.
package unnamed;

import android.os.IBinder;

public class UnifiedNativeAdProxy extends RemoteBinderProxy implements UnifiedNativeAd {
    public UnifiedNativeAdProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
    }
}
