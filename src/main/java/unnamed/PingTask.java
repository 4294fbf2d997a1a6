package unnamed;

/**
 * Logs that the SB ping succeeded.
 */
public final class PingTask implements Runnable {
    public PingTask(final PingClient pingClient) {
    }

    /**
     * Only writes a debug message. The client passed to the constructor is not used here.
     */
    @Override
    public final void run() {
        DebugLog.logDebug("Pinged SB successfully.");
    }
}
