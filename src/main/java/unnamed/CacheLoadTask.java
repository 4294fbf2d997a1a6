/*
 * Loads the cache from the context and installs it in the CacheManager while holding the manager's
 * lock, then wakes every thread waiting on that lock. notifyAll must be called while holding that
 * monitor, or it throws.
 */
package unnamed;

import android.content.Context;

public final class CacheLoadTask implements Runnable {
	public final Context appContext;
	public final CacheManager manager;

	public CacheLoadTask(CacheManager cacheManager, Context context) {
		this.manager = cacheManager;
		this.appContext = context;
	}

	@Override
	public final void run() {
		synchronized(CacheManager.getLock(this.manager)) {
			CacheManager.setCache(this.manager, CacheManager.loadCache(this.appContext));
			CacheManager.getLock(this.manager).notifyAll();
		}

	}
}
