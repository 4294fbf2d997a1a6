// Stand-in for the ads SDK's VideoController: holds the remote video controller it is attached to.
package unnamed;

public class VideoController {
    public VideoController2 remote;

    public void attach(VideoController2 remote) {
        this.remote = remote;
    }
}
