/*
 * Holds a screen id and its last set size, and reports size changes to a listener. setSize and
 * toBundle lock on the same object, so a bundle never mixes the width of one update with the
 * height of another. Equality and hash use only the id.
 */
package unnamed;

import android.os.Bundle;

@KeepAlive
public final class ScreenRequest {
    public final Object lock = new Object();
    public final ScreenListener listener;
    public final String id;
    public int width;
    public int height;

    public ScreenRequest(String screenId) {
        // Takes its listener from ServiceLocator.
        this(ServiceLocator.getDefaultListener(), screenId);
    }

    public ScreenRequest(ScreenListener listener, String screenId) {
        this.listener = listener;
        this.id = screenId;
    }

    public final Bundle toBundle() {
        synchronized (lock) {
            Bundle result = new Bundle();
            result.putInt("pmnli", width);
            result.putInt("pmnll", height);
            return result;
        }
    }

    public final void setSize(int width, int height) {
        synchronized (lock) {
            this.width = width;
            this.height = height;
            // Called while the lock is held. Another thread calling toBundle blocks until the
            // listener returns, while the same thread can re-enter because Java monitors are
            // reentrant.
            listener.onScreenChanged(this);
        }
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        // Two requests with null ids are equal, and subclasses never equal this class.
        return this == o || o != null && ScreenRequest.class == o.getClass() && (id != null ?
                id.equals(((ScreenRequest) o).id) : ((ScreenRequest) o).id == null);
    }

    @Override
    public final int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
