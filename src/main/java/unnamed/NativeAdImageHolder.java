/*
 * Takes a snapshot of an ad image's drawable, URI and scale from a remote delegate at
 * construction, then serves them through the NativeAdImage getters without further remote calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

@KeepAlive
public final class NativeAdImageHolder extends NativeAd.NativeAdImage
{
    /** The Drawable returned by {@link #getDrawable} */
    public final Drawable drawable;

    /**
     * Null when the delegate returned no URI or the remote read failed.
     */
    public final Uri uri;
    
    public final double scale;

    /** An object that provides the internal image remotely. */
    public final AdChoicesInfo delegate;

    /**
     * Reads drawable, URI and scale from the delegate once, so the getters never make remote
     * calls. Each read fails on its own: a RemoteException is logged and leaves that field null,
     * or 1.0 for scale.
     */
    public NativeAdImageHolder(AdChoicesInfo delegate)
    {
        this.delegate = delegate;
        // Locals hold each result so that every final field is assigned exactly once, whether or
        // not its try block throws.
        Drawable drawable = null;
        try
        {
            IObjectWrapper objectWrapper = this.delegate.getDrawableWrapper();
            // A null wrapper leaves the drawable null and is not treated as an error.
            if (objectWrapper != null)
                drawable = ObjectWrapper.unwrap(objectWrapper);
        }
        catch (RemoteException e)
        {
            // Logs with an empty message and carries on without rethrowing, so construction always
            // completes.
            Logger.logError("", e);
        }
        this.drawable = drawable;

        Uri uri = null;
        try
        {
            uri = this.delegate.getUri();
        }
        catch (RemoteException e)
        {
            Logger.logError("", e);
        }
        this.uri = uri;

        // Defaults to 1.0 so that a failed read still gives a usable scale rather than zero.
        double scale = 1.0;
        try
        {
            scale = this.delegate.getScale();
        }
        catch (RemoteException e)
        {
            Logger.logError("",e);
        }
        this.scale = scale;
    }

    /**
     * Returns the snapshot; later changes on the delegate side are not reflected.
     */
    @Override
    public final Drawable getDrawable()
    {
        return drawable;
    }

    @Override
    public final double getScale()
    {
        return scale;
    }

    @Override
    public final Uri getUri()
    {
        return uri;
    }
}
