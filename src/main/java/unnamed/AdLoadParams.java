/*
 * Has no fields; its constructor takes a context, a byte array and two bundles and keeps none of
 * them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class AdLoadParams {

    public AdLoadParams(Context context, byte[] data, Bundle bundle, Bundle additionalData) {}
}
