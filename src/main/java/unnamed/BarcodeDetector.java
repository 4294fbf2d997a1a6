/*
 * Binder interface for a barcode detector: detect runs on a wrapped input with zzn and zzag
 * arguments and returns zzae results, and release frees the detector.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.vision.zzae;
import com.google.android.gms.internal.vision.zzag;
import com.google.android.gms.internal.vision.zzn;

public interface BarcodeDetector extends IInterface{
    zzae[] detect(IObjectWrapper wrapper, zzn options, zzag config) throws RemoteException;
    void release() throws RemoteException;
}
