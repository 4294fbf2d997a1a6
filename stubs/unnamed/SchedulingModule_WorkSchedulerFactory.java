// Stand-in for the transport runtime's work scheduler module.
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SchedulingModule_WorkSchedulerFactory {
    public static Factory<JobInfoScheduler> create(Provider context, Provider eventStore, Provider config,
            Provider clock) {
        // Always a JobInfoScheduler, with the clock unused; the transport runtime's own module
        // picks an AlarmManagerScheduler below API 21.
        return () -> new JobInfoScheduler((Context) context.get(), (SQLiteEventStore) eventStore.get(),
                (SchedulerConfig) config.get());
    }
}
