/*
 * Registers itself through hs.A().a when constructed, hands data to loader.a in the background,
 * and calls loader.b on stop.
 */
package unnamed;

@c80
public final class LifecycleTask extends BackgroundTask {
	public final pk0 callback;
	public final bl0 loader;
	public final String data;

	public LifecycleTask(pk0 callback, bl0 loader, String data) {
		this.callback = callback;
		this.loader = loader;
		this.data = data;
		hs.A().a(this);
	}

	@Override
	public final void runInBackground() {
		try {
			loader.a(data);
		} finally {
			// Sits in finally, so the zk0 is posted even when loader.a throws.
			af0.h.post(new zk0(this));
		}
	}

	@Override
	public final void onStop() {
		loader.b();
	}
}
