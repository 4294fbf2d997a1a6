// Stand-in for the ads SDK's VideoController: holds the remote video controller it is attached to.
package unnamed;

public class VideoController {
    public IVideoController remote;

    public void attach(IVideoController remote) {
        this.remote = remote;
    }
}
