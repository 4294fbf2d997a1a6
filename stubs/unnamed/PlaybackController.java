// Stand-in for the ads SDK's playback controller: the player it stops.
package unnamed;

public class PlaybackController {
    public Player player;

    public static Player getPlayer(PlaybackController controller) {
        return controller.player;
    }

    public static class Player {
        public boolean stopped;

        public void stop() {
            stopped = true;
        }
    }
}
