// Stand-in for the R8-obfuscated ads SDK class zk0 (the runnable posted when a lifecycle task has
// done its work: unregisters the task); member names are as the callers use them.
package unnamed;

public class zk0 implements Runnable {
    public final BackgroundTask task;

    public zk0(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        hs.A().b(task);
    }
}
