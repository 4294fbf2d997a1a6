/*
 * Rebuilds a zzaiq object from a parcel in the safe-parcel format. It reads the object header to
 * learn where this object's data ends, then reads one field header at a time and stores each value
 * by its field id. Ids 2 to 9 are kept, and any other id is skipped. Fields missing from the
 * parcel keep their defaults, which are null for the strings and lists and false for the flags.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzaiq;

import java.util.ArrayList;

public final class ParcelableInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop below, so the reader never runs into data that
        // follows this object in the same parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String firstText = null;
        String secondText = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        ArrayList<String> firstList = null;
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        ArrayList<String> secondList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    firstText = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    secondText = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    firstList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 7:
                    thirdFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 8:
                    fourthFlag = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    secondList = SafeParcelReader.createStringList(parcel, header);
                    break;
                // An unrecognised id is skipped using the length in its header, so a parcel with
                // extra fields still parses.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads did not finish exactly at the end position, which rejects a parcel
        // whose field lengths disagree with its object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 2 through 9 in order, so they must stay in step with the
        // zzaiq constructor's parameter order.
        return new zzaiq(firstText, secondText, firstFlag, secondFlag, firstList, thirdFlag, fourthFlag, secondList);
    }

    @Override
    public final Object[] newArray(int i) {
        // Creates an array of length i with every slot null.
        return new zzaiq[i];
    }
}
