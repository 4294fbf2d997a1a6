// Stand-in for the transport runtime's scheduling config module: the default retry delays per
// priority on the given clock.
package unnamed;

import dagger.internal.Factory;
import java.util.EnumMap;
import java.util.Map;
import javax.inject.Provider;

public final class SchedulingConfigModule_ConfigFactory {
    public static Factory<SchedulerConfig> create(Provider clock) {
        return () -> {
            Map<EventPriority, SchedulerConfig.ConfigValue> values = new EnumMap<>(EventPriority.class);
            values.put(EventPriority.DEFAULT, new SchedulerConfig.ConfigValue(30000, 86400000));
            values.put(EventPriority.HIGHEST, new SchedulerConfig.ConfigValue(1000, 86400000));
            values.put(EventPriority.VERY_LOW, new SchedulerConfig.ConfigValue(86400000, 86400000));
            return new SchedulerConfigValue((Clock) clock.get(), values);
        };
    }
}
