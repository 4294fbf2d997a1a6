/*
 * Holds retry timing per event priority: subclasses supply a clock and a map from each
 * EventPriority to a ConfigValue. Value equality on ConfigValue lets two configs built with the
 * same numbers compare equal.
 */
package unnamed;

import java.util.Map;

/**
 * When the transport retries uploads: a clock and, for each EventPriority, the delay settings.
 */
public abstract class SchedulerConfig {

    public abstract Clock getClock();

    public abstract Map<EventPriority, ConfigValue> getValues();

    /**
     * The base delay between attempts and the longest delay allowed, in milliseconds.
     */
    public static final class ConfigValue {
        /**
         * Base gap between attempts, in milliseconds, kept exactly as given, with no range check.
         */
        public final long delta;
        public final long maxAllowedDelay;

        public ConfigValue(long delta, long maxAllowedDelay) {
            this.delta = delta;
            this.maxAllowedDelay = maxAllowedDelay;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ConfigValue && ((ConfigValue) o).delta == delta
                    && ((ConfigValue) o).maxAllowedDelay == maxAllowedDelay;
        }

        @Override
        public int hashCode() {
            // Mixes both fields. For example, delta 1000 and maxAllowedDelay 5000 give 1000 * 31 +
            // 5000 = 36000, and equal values always hash equally, as equals requires.
            return Long.hashCode(delta) * 31 + Long.hashCode(maxAllowedDelay);
        }

        @Override
        public String toString() {
            return "ConfigValue{delta=" + delta + ", maxAllowedDelay=" + maxAllowedDelay + "}";
        }
    }
}
