/*
 * Runnable that, when run, stops the owner controller's player if one is present.
 */
package unnamed;

public final class StopTask implements Runnable {
    public final PlaybackController owner;

    public StopTask(PlaybackController controller) {
        this.owner = controller;
    }

    @Override
    public final void run() {
        // getPlayer is called twice; the null check covers only the first call.
        if (PlaybackController.getPlayer(this.owner) != null) {
            PlaybackController.getPlayer(this.owner).stop();
        }
    }
}
