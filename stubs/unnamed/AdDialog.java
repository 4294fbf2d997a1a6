// Stand-in for the ads SDK's dialog: dismissed, released and detached when cleaned up.
package unnamed;

public class AdDialog {
    public boolean dismissed;
    public boolean released;
    public boolean detached;

    public void dismiss() {
        dismissed = true;
    }

    public void release() {
        released = true;
    }

    public void detach() {
        detached = true;
    }
}
