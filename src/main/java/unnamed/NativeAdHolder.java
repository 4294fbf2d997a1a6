/*
 * Wraps a remote app-install ad object and exposes it through the NativeAdBase getters. The
 * constructor turns the source's image list into image holders and builds mainImage from the
 * source's ad-choices info; later getters each forward one call to the source. Every remote call
 * catches RemoteException, logs it and falls back to null, a partly filled list or an unattached
 * video controller, so a RemoteException never propagates out of this class.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

@KeepAlive
public final class NativeAdHolder extends NativeAdBase {

    /**
     * Remote ad object that every getter queries.
     */
    public final NativeAppInstallAd source;

    public final NativeAdImageHolder mainImage;

    /**
     * Filled only in the constructor, where entries that are not binders are dropped; callers get
     * this same list object.
     */
    public final List<NativeAd.Image> nativeImages = new ArrayList<>();

    /**
     * Created once and returned from every getVideoController call.
     */
    public final VideoController videoController = new VideoController();

    public NativeAdHolder(NativeAppInstallAd source) {
        this.source = source;

        NativeAdImageHolder image = null;

        try {
            // A RemoteException partway through the loop keeps the images already added and skips
            // the rest.
            List<Object> objects = source.getImages();
            if (objects != null) {
                for (Object object : objects) {
                    AdChoicesInfo mediaContent;
                    if (object instanceof IBinder) {
                        IBinder binder = (IBinder) object;
                        if (binder == null) {
                            mediaContent = null;
                        } else {
                            // A binder that lives in this process returns its own implementation;
                            // otherwise a proxy wraps the binder for cross-process calls.
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (localInterface instanceof AdChoicesInfo) {
                                mediaContent = (AdChoicesInfo) localInterface;
                            } else {
                                mediaContent = new NativeAdImageProxy(binder);
                            }
                        }
                    } else {
                        mediaContent = null;
                    }
                    if (mediaContent != null) {
                        this.nativeImages.add(new NativeAdImageHolder(mediaContent));
                    }
                }
            }
        } catch (RemoteException e) {
            Logger.logError("", e);
        }
        try {
            // A failure here leaves mainImage null but keeps the images gathered above.
            AdChoicesInfo adChoices = source.getAdChoices();
            if (adChoices != null) {
                image = new NativeAdImageHolder(adChoices);
            }
        } catch (RemoteException e) {
            Logger.logError("", e);
        }
        // Assigned once, after the try, so the final field is set on every path, even when
        // getAdChoices throws.
        this.mainImage = image;
        try {
            if (source.getMediaContent() != null) {
                new NativeAdTextProxy(source.getMediaContent());
            }
        } catch (RemoteException e) {
            Logger.logError("", e);
        }
    }

    @Override
    public final List<NativeAd.Image> getNativeImages() {
        return this.nativeImages;
    }

    @Override
    public final CharSequence getPrice() {
        try {
            return this.source.getPrice();
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getStore() {
        try {
            return this.source.getStore();
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double starRating = this.source.getStarRating();
            // -1 means no rating is available
            if (starRating == -1.0d) {
                return null;
            }
            // Any rating other than -1, including 0, is boxed and returned unchanged.
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getBody() {
        try {
            return this.source.getBody();
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final NativeAd.Image getMainImage() {
        return this.mainImage;
    }

    @Override
    public final CharSequence getCallToAction() {
        try {
            return this.source.getCallToAction();
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final CharSequence getHeadline() {
        try {
            return this.source.getHeadline();
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final Object getRawObject() {
        return getAdObject();
    }

    /**
     * Returns the source's icon wrapper, which getRawObject also hands out; null after a
     * RemoteException.
     */
    public final IObjectWrapper getAdObject() {
        try {
            return this.source.getIcon();
        } catch (RemoteException e) {
            Logger.logError("", e);
            return null;
        }
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // Attaches the remote controller again on each call; when the source has none, the
            // wrapper is returned unattached.
            if (this.source.getVideoController() != null) {
                this.videoController.attach(this.source.getVideoController());
            }
        } catch (RemoteException e) {
            Logger.logError("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }
}
