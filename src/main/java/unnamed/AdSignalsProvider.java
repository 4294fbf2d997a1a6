/*
 * Exposes a single getter that returns a zzang value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzang;

public interface AdSignalsProvider {
    zzang getAdSignals();
}
