// Stand-in for the transport runtime's JobInfoSchedulerService: the JobService that runs an
// upload job; a(service, params) (its R8-named completion step) tells the system the job is done.
// Kept although transport-runtime is served: unnamed.JobRunnable (first commit) calls that static
// a(service, params), and the served class has no such member (transport-runtime 2.2.0 has the step
// as the package-private lambda$onStartJob$0, which code in package unnamed cannot call).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;
import unnamed.JobRunnable;

public class JobInfoSchedulerService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        JobRunnable.create(this, params).run();
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return true;
    }

    public static void a(JobInfoSchedulerService service, JobParameters params) {
        service.jobFinished(params, false);
    }
}
