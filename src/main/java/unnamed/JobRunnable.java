package unnamed;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

/**
 * Stores the service and job parameters and passes them to JobInfoSchedulerService.finishJob only when
 * run() is called.
 */
public final class JobRunnable implements Runnable {
  public final JobInfoSchedulerService service;
  public final JobParameters params;

  public JobRunnable(JobInfoSchedulerService service, JobParameters params) {
    this.service = service;
    this.params = params;
  }

  public static Runnable create(JobInfoSchedulerService service, JobParameters params) {
    return new JobRunnable(service, params);
  }

  @Override
  public void run() {
    // The work happens on whichever thread calls run().
    JobInfoSchedulerService.finishJob(service, params);
  }
}
