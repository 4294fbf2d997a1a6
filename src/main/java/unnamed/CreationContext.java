package unnamed;

import android.content.Context;

public abstract class CreationContext {

    /**
     * Creates a {@link CreationContext}.
     *
     * @param applicationContext the application context.
     * @param wallClock the first clock.
     * @param monotonicClock the second clock.
     * @param backendName the backend name for this context
     * @return A {@link CreationContext}.
     */
    public static CreationContext create(
            Context applicationContext,
            Clock wallClock,
            Clock monotonicClock,
            String backendName) {
        // This is the only factory shown. It returns a CreationContextImpl built from the four
        // arguments in the same order.
        return new CreationContextImpl(applicationContext, wallClock, monotonicClock, backendName);
    }

    public abstract Context getApplicationContext();

    public abstract Clock getWallClock();

    public abstract Clock getMonotonicClock();

    public abstract String getBackendName();
}
