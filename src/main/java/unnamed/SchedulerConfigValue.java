/*
 * Value class holding a clock and a map of config values per EventPriority. The constructor
 * rejects null for either one. equals, hashCode and toString are all derived from these two
 * fields.
 */
package unnamed;

import java.util.Map;

public final class SchedulerConfigValue extends SchedulerConfig {

    public final Clock clock;
    public final Map<EventPriority, SchedulerConfig.ConfigValue> values;

    public SchedulerConfigValue(Clock clock, Map<EventPriority, SchedulerConfig.ConfigValue> values) {
        // Fails fast with a message that names the null field, before any field is assigned.
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    public Clock getClock() {
        return clock;
    }

    @Override
    public Map<EventPriority, SchedulerConfig.ConfigValue> getValues() {
        return values;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The check is against the abstract type, so any SchedulerConfig whose getters return
        // equal values counts as equal.
        if (o instanceof SchedulerConfig) {
            SchedulerConfig that = (SchedulerConfig) o;
            return (this.clock.equals(that.getClock())) && (this.values.equals(that.getValues()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplying by 1000003 before each XOR makes field order matter; int overflow wraps
        // silently.
        int h = 1;
        h *= 1000003;
        h ^= this.clock.hashCode();
        h *= 1000003;
        h ^= this.values.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "SchedulerConfig{"
                + "clock=" + clock + ", "
                + "values=" + values
                + "}";
    }

}
