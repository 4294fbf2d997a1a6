// Stand-in for Play services' remote context lookup: the Play services package context, or null when
// Play services is not installed.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class ContextHelper {
    public static Context getContextOrNull(Context context) {
        try {
            // Without CONTEXT_INCLUDE_CODE, unlike Play services' getRemoteContext, this context
            // cannot load Play services classes.
            return context.createPackageContext("com.google.android.gms", Context.CONTEXT_IGNORE_SECURITY);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
