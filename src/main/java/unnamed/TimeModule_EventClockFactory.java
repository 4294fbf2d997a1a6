/*
 * Supplies the event Clock: provide() asks TimeModule.eventClock() and rejects a null, get() calls
 * provide() each time, and one shared factory is reached through getInstance() via the lazily
 * loaded Holder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeModule_EventClockFactory implements Factory<Clock> {

  /**
   * Return a {@link Clock}.
   */
    public static Clock provide() {
        Clock instance = TimeModule.eventClock();
        // Dagger's check throws NullPointerException with this text, so a null clock stops here
        // and never reaches whatever is being injected.
        Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    /**
     * Calls provide() every time, and the factory itself keeps no Clock.
     */
    @Override
    public Clock get() {
        return provide();
    }
    
    /**
     * Class initialization creates INSTANCE once, on the first use of Holder.
     */
    public static final class Holder {
        public static final TimeModule_EventClockFactory INSTANCE = new TimeModule_EventClockFactory();

        public static TimeModule_EventClockFactory getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Always the same object as Holder.INSTANCE; the factory keeps no fields, so one instance is
     * enough.
     */
    public static TimeModule_EventClockFactory getInstance() {
        return Holder.getInstance();
    }


}
