/*
 * Forwards each callback to the wl1 delegate while holding lock, and does nothing when delegate is
 * null. The dm1 listener is one-shot: d0, a(um1) and c(int) report to it once and then clear it,
 * and d0 and a(um1) fall through to delegate.a() only when no listener is set. The setters take
 * the same lock, so a swap waits for any callback already running.
 */
package unnamed;

@c80
public final class ListenerDelegate extends sm1 {
	public final Object lock = new Object();
	public dm1 listener;
	public wl1 delegate;

	@Override
	public final void Z() {
		synchronized (lock) {
			if (delegate != null) {
				delegate.I();
			}
		}
	}

	public final void setListener(dm1 listener) {
		synchronized (lock) {
			this.listener = listener;
		}
	}

	@Override
	public final void l(String str) {
	}

	@Override
	public final void a(qf1 item, String str) {
		synchronized (lock) {
			if (this.delegate != null) {
				this.delegate.b(item, str);
			}
		}
	}

	@Override
	public final void k() {
		synchronized (lock) {
			if (delegate != null) {
				delegate.E1();
			}
		}
	}

	@Override
	public final void f0() {
		synchronized (lock) {
			if (delegate != null) {
				delegate.d2();
			}
		}
	}

	@Override
	public final void h0() {
		synchronized (lock) {
			if (delegate != null) {
				delegate.b2();
			}
		}
	}

	@Override
	public final void d0() {
		synchronized (lock) {
			if (listener != null) {
				listener.a(0);
				// Cleared so the listener is called at most once; the next d0 goes to delegate.a()
				// instead.
				listener = null;
				return;
			}
			if (delegate != null) {
				delegate.a();
			}
		}
	}

	@Override
	public final void X() {
		synchronized (lock) {
			if (delegate != null) {
				delegate.N1();
			}
		}
	}

	@Override
	public final void a(um1 result) {
		synchronized (lock) {
			if (listener != null) {
				listener.a(0, result);
				listener = null;
			}
			else if (delegate != null) {
				delegate.a();
			}
		}
	}

	@Override
	public final void a(String str, String str2) {
		synchronized (lock) {
			if (delegate != null) {
				delegate.b(str, str2);
			}
		}
	}

	public final void setDelegate(wl1 delegate) {
		synchronized (lock) {
			this.delegate = delegate;
		}
	}

	@Override
	public final void a0() {
		synchronized (lock) {
			if (delegate != null) {
				delegate.Q1();
			}
		}
	}

	@Override
	public final void c(int i) {
		synchronized (lock) {
			if (listener != null) {
				// Maps 3 to 1 and any other value to 2, so c(3) reports 1 and c(0) reports 2.
				final int code = i == 3 ? 1 : 2;
				listener.a(code);
				listener = null;
			}
		}
	}
}
