/*
 * Rebuilds a zzsg from a safe-parcel encoded Parcel holding one string and two string arrays,
 * identified by field ids 1, 2 and 3. newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzsg;

public final class StringArraysCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader returns the position where this object's data ends, and the loop
      // reads fields until dataPosition reaches it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String value = null;
      String[] firstArray = null;
      String[] secondArray = null;

      // Fields may arrive in any order. Absent ones stay null, unknown ids are skipped, and a
      // repeated id keeps the last value read.
      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            value = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            firstArray = SafeParcelReader.createStringArray(parcel, header);
            break;
         case 3:
            secondArray = SafeParcelReader.createStringArray(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Throws if reading did not stop exactly at end, so a malformed parcel fails instead of
      // leaving the position inside other data.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zzsg(value, firstArray, secondArray);
   }

   @Override
   public final Object[] newArray(int size) {
      // Required by Parcelable.Creator; every slot of the returned array starts as null.
      return new zzsg[size];
   }
}
