// Stand-in for the ads SDK's launch thread: logs the connection it launches (no network is used).
package unnamed;

public class LaunchThread extends Thread {
    public final ThreadLauncher owner;
    public final String connectionString;

    public LaunchThread(ThreadLauncher owner, String connectionString) {
        this.owner = owner;
        this.connectionString = connectionString;
    }

    @Override
    public void run() {
        DebugLog.logDebug("Launching " + connectionString);
    }
}
