/*
 * Makes a CreationContext for any backend from one shared context and two clocks.
 */
package unnamed;

import android.content.Context;

/**
 * Makes the CreationContext of each backend from the application context and the two clocks.
 */
public class CreationContextFactory {
    public final Context applicationContext;
    public final Clock wallClock;
    public final Clock monotonicClock;

    public CreationContextFactory(Context applicationContext, Clock wallClock, Clock monotonicClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    /**
     * Each call builds a new context with the same three shared values and the given name; a null
     * backend name throws when the context is made.
     */
    public CreationContext create(String backendName) {
        return CreationContext.create(applicationContext, wallClock, monotonicClock, backendName);
    }
}
