// Stand-in for the ads SDK's media content wrapper: keeps the remote media content.
package unnamed;

public class NativeAdTextProxy {
    public final NativeAdImage mediaContent;

    public NativeAdTextProxy(NativeAdImage mediaContent) {
        this.mediaContent = mediaContent;
    }
}
