// Stand-in for the ads SDK's IVideoLifecycleCallbacks as a video controller holds it.
package unnamed;

public interface VideoControllerCallbacks extends VideoLifecycleListener {
}
