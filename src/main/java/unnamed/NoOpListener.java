package unnamed;

/**
 * Listener whose callbacks do nothing.
 */
@KeepAlive
public final class NoOpListener implements LifecycleListener {
    /**
     * Start and stop do nothing. AdSdkComponent.create passes this listener.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
