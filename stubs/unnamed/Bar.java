// Stand-in for the ads SDK's native ad image (zzoi): a local INativeAdImage Binder holding a
// drawable, its uri and scale.
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public class Bar extends BinderBase implements AdChoicesInfo {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdImage";

    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public Bar(Drawable drawable, Uri uri, double scale) {
        super(DESCRIPTOR);
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
    }

    @Override
    public IObjectWrapper getDrawableWrapper() {
        return ObjectWrapper.wrap(drawable);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public double getScale() {
        return scale;
    }

    /**
     * Answers no call, so remote callers never get the drawable, uri or scale that a real
     * INativeAdImage stub returns.
     */
    @Override
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
