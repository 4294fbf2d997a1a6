/*
 * Wraps an IBinder in RemoteBinderProxy under the ICustomRenderedAd descriptor, adding no calls
 * itself.
 */
package unnamed;

import android.os.IBinder;

public final class CustomRenderedAdProxy extends RemoteBinderProxy implements EventData {

    public CustomRenderedAdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.customrenderedad.client.ICustomRenderedAd");
    }
}
