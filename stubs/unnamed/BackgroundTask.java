// Stand-in for the ads SDK's background task base (zzajx): runInBackground runs on a worker thread
// when started.
package unnamed;

public abstract class BackgroundTask {
    public abstract void runInBackground();

    public abstract void onStop();

    public final Thread start() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                runInBackground();
            }
        });
        thread.start();
        return thread;
    }
}
