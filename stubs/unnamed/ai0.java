// Stand-in for the R8-obfuscated ads SDK class ai0 (an asynchronous function from an input to a
// future); member names are as the callers use them.
package unnamed;

import com.google.android.gms.internal.ads.zzarg;

public interface ai0 {
    qi0 a(Object input) throws zzarg;
}
