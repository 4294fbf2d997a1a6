/*
 * Rebuilds a zzi object from a SafeParcelable-formatted Parcel. It reads the object header to find
 * where the object ends, then walks the field headers, storing each known field id into a local
 * and skipping the rest. Fields missing from the parcel keep their defaults of 0, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.phenotype.zzi;

public final class PhenotypeFlagCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {

        double doubleValue = 0.0d;
        long longValue = 0;
        boolean booleanValue = false;
        String name = null;
        int valueType = 0;
        int storageMode = 0;
        String stringValue = null;
        byte[] bytesValue = null;

        // validateObjectHeader returns the position where this object's data stops; the loop reads
        // fields until it reaches that point.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {

            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {

                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;

                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;

                case 4:
                    booleanValue = SafeParcelReader.readBoolean(parcel, header);
                    break;

                case 5:
                    doubleValue = SafeParcelReader.readDouble(parcel, header);
                    break;

                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;

                case 7:
                    bytesValue = SafeParcelReader.createByteArray(parcel, header);
                    break;

                case 8:
                    valueType = SafeParcelReader.readInt(parcel, header);
                    break;

                case 9:
                    storageMode = SafeParcelReader.readInt(parcel, header);
                    break;

                // Ids outside 2 to 9, including 1, are skipped by their stated size, so a writer
                // that adds fields does not break this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }

        // Confirms the reads stopped exactly at the end position before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new zzi(name, longValue, booleanValue, doubleValue, stringValue, bytesValue, valueType, storageMode);
    }

    @Override
    public final Object[] newArray(int i) {
        // Required by Parcelable.Creator; returns an array of i empty slots.
        return new zzi[i];
    }
}
