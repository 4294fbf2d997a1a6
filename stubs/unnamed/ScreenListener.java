// Stand-in for the ads SDK's listener told when a screen request changes size.
package unnamed;

public interface ScreenListener {
    void onScreenChanged(ScreenRequest request);
}
