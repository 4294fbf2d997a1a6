package unnamed;

public final class ThreadLauncher implements Launcher {
    public ThreadLauncher(Connectivity connectivity) {
    }

    @Override
    public final void launch(String connectionString) {
        // Starts a new thread on every call and returns without waiting for it.
        new LaunchThread(this, connectionString).start();
    }
}
