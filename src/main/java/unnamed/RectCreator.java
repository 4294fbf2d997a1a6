/*
 * Parcelable creator that reads a safe-parcel object holding one Rect at field id 2 and wraps it
 * in the result type.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.vision.zzag;

public final class RectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end position of this object in the parcel, which ensureAtEnd checks after
        // the loop.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Rect rect = null;
        // Reads headers until the end position. Only field id 2 is read as a Rect, and every other
        // id goes to SafeParcelReader.skipUnknownField.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                rect = SafeParcelReader.createParcelable(parcel, header, Rect.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // If field 2 never appeared, the wrapped Rect is null.
        return new zzag(rect);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array for Parcelable array creation, sized by the caller.
        return new zzag[i];
    }
}
