/*
 * Callback interface with a single method that receives a zzae value.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzae;

public interface ResultCallback3 {
	void onResult(zzae info);
}
