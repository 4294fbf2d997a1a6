/*
 * Base binder stub for the publisher-ad-view-loaded listener. asInterface turns a raw IBinder into
 * a listener, preferring an object in the same process over a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class PublisherAdViewLoadedStub extends BinderBase implements PublisherAdViewLoadedListener {
    protected PublisherAdViewLoadedStub() {
        super(null);
    }

    public static PublisherAdViewLoadedListener asInterface(IBinder binder) {
        IInterface localInterface;

        // A null binder gives a null listener rather than a proxy.
        if (binder == null) {
            return null;
        }

        localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        // When the binder's own process already holds the listener, it is returned directly;
        // otherwise calls go through PublisherAdViewLoadedProxy.
        if (localInterface instanceof PublisherAdViewLoadedListener) {
            return (PublisherAdViewLoadedListener) localInterface;
        }

        return new PublisherAdViewLoadedProxy(binder);
    }
}
