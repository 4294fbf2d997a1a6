// Stand-in for the transport runtime's JobInfoSchedulerService (the app does not bundle the
// transport runtime): the JobService that runs an upload job; finishJob(service, params), its
// completion step that unnamed.JobRunnable calls, tells the system the job is done.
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

    public static void finishJob(JobInfoSchedulerService service, JobParameters params) {
        service.jobFinished(params, false);
    }
}
