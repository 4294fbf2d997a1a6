// Stand-in for the ads SDK's native media content interface (IMediaContent).
package unnamed;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}
