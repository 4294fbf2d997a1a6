/*
 * Contract for building an AdLoader from a context, zzang version info and a zzaej request.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaej;
import com.google.android.gms.internal.ads.zzang;

public interface AdLoaderFactory {
    AdLoader create(Context context, zzang versionInfo, zzaej request);
}
