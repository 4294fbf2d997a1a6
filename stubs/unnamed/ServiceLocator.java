// Stand-in for the ads SDK's service locator (zzbv): keeps the application context it is initialised
// with, reports exceptions to the log, resolves ad network class names and gives the default screen
// listener and its view compatibility helper.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.ViewTreeObserver;

public class ServiceLocator {
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private static final ScreenListener DEFAULT_LISTENER = new ScreenListener() {
        @Override
        public void onScreenChanged(ScreenRequest request) {
        }
    };

    public Context context;

    public static ServiceLocator getInstance() {
        return INSTANCE;
    }

    public final synchronized void initialize(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public final void reportException(Throwable error, String where) {
        Log.w(Logger.TAG, "Exception in " + where, error);
    }

    public final void logException(Throwable error, String where) {
        reportException(error, where);
    }

    public static AdUtils getAdUtils() {
        return new AdUtils();
    }

    public static ResourceProvider getResourceProvider() {
        return new ResourceProvider(INSTANCE.context);
    }

    public static ScreenListener getDefaultListener() {
        return DEFAULT_LISTENER;
    }

    public static ViewCompat viewCompat() {
        return new ViewCompat();
    }

    /** Resolves an ad network adapter class name for a context: names stay as given. */
    public static class AdUtils {
        public String resolve(Context context, String adNetworkClass) {
            return adNetworkClass;
        }
    }

    /** Removes view tree listeners. */
    public static class ViewCompat {
        public void removeGlobalLayoutListener(ViewTreeObserver observer, ViewTreeObserver.OnGlobalLayoutListener listener) {
            observer.removeOnGlobalLayoutListener(listener);
        }
    }

    /** The resources of the initialised context, or null before initialisation. */
    public static class ResourceProvider {
        public final Context context;

        public ResourceProvider(Context context) {
            this.context = context;
        }

        public Resources getResources() {
            return context == null ? null : context.getResources();
        }
    }
}
