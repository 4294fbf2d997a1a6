// Stand-in for the ads SDK's ad object that a custom click releases.
package unnamed;

public class AdObject {
    public boolean released;

    public void release() {
        released = true;
    }
}
