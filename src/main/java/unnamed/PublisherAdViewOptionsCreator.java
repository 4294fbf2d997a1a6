/*
 * Rebuilds PublisherAdViewOptions from a safe-parcel. It reads the object header to find where the
 * object ends, collects the boolean and binder fields, checks that reading stopped exactly at that
 * end, and then constructs the object. A field missing from the parcel keeps its default, false or
 * null.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherAdViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        IBinder binder = null;
        // Reads tagged fields up to end: id 1 is the boolean, id 2 the binder, and any other id
        // goes to SafeParcelReader.skipUnknownField.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 2) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                binder = SafeParcelReader.readIBinder(parcel, header);
            }
        }
        // Checks that the loop finished exactly at end, so a parcel whose fields overrun or fall
        // short is not accepted.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(enabled, binder);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is created as PublisherAdViewOptions[] even though the declared return type is
        // Object[].
        return new PublisherAdViewOptions[size];
    }
}
