/*
 * Holds the four values of a backend's creation context, all required. Each value is fixed once
 * built, and the getters return exactly what the constructor received.
 */
package unnamed;

import android.content.Context;

/**
 * The CreationContext that CreationContext.create builds.
 */
public final class CreationContextImpl extends CreationContext {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;
    public final String backendName;

    public CreationContextImpl(Context applicationContext, Clock wallClock, Clock monotonicClock, String backendName) {
        // The checks run in field order, so when several values are null the message names the
        // first of them.
        if (applicationContext == null) {
            throw new NullPointerException("Null applicationContext");
        }
        if (wallClock == null) {
            throw new NullPointerException("Null wallClock");
        }
        if (monotonicClock == null) {
            throw new NullPointerException("Null monotonicClock");
        }
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        // Fields are set only after every check passes, so a built instance never holds a null.
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }

    @Override
    public Context getApplicationContext() {
        return applicationContext;
    }

    @Override
    public Clock getWallClock() {
        return wallClock;
    }

    @Override
    public Clock getMonotonicClock() {
        return monotonicClock;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }
}
