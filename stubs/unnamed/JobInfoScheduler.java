// Stand-in for the transport runtime's JobInfoScheduler: schedules the upload job of a transport
// context with the system JobScheduler, later for later attempts.
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

public class JobInfoScheduler implements EventBuffer {
    public final Context context;
    public final SQLiteEventStore eventStore;
    public final SchedulerConfig config;

    public JobInfoScheduler(Context context, SQLiteEventStore eventStore, SchedulerConfig config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }

    @Override
    public void schedule(TransportContext transportContext, int attemptNumber) {
        SchedulerConfig.ConfigValue value = config.getValues().get(transportContext.getPriority());
        // Unlike the runtime's scheduler, this never reads the event store's next call time or
        // skips an already pending job; delay doubles per attempt up to maxAllowedDelay.
        long delay = value == null ? 0 : Math.min(value.delta << Math.min(attemptNumber - 1, 20), value.maxAllowedDelay);
        PersistableBundle extras = new PersistableBundle();
        extras.putString("backendName", transportContext.getBackendName());
        extras.putInt("priority", PriorityMapper.toValue(transportContext.getPriority()));
        extras.putInt("attemptNumber", attemptNumber);
        JobInfo job = new JobInfo.Builder(transportContext.hashCode(),
                new ComponentName(context, JobInfoSchedulerService.class))
                .setMinimumLatency(delay)
                .setExtras(extras)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }
}
