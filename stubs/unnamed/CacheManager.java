// Stand-in for the ads SDK's cache manager: the lock and the loaded cache (the preferences the ads
// SDK keeps its cache in).
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheManager {
    public final Object lock = new Object();
    public SharedPreferences cache;

    public static Object getLock(CacheManager manager) {
        return manager.lock;
    }

    public static void setCache(CacheManager manager, SharedPreferences cache) {
        manager.cache = cache;
    }

    public static SharedPreferences loadCache(Context context) {
        return context.getSharedPreferences("google_ads_cache", Context.MODE_PRIVATE);
    }
}
