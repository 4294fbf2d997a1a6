/*
 * Rebuilds a zzang from a SafeParcel-encoded Parcel. It reads tagged fields into locals until the
 * object's end, then passes them to the zzang constructor in one call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.ads.zzang;

public final class AdInfoParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int position = SafeParcelReader.validateObjectHeader(parcel);
      // A field missing from the parcel keeps its default here: 0 for the ints, null for the
      // string, false for the flags.
      int firstInt = 0;
      int i = 0;
      String str = null;
      boolean firstFlag = false;
      boolean secondFlag = false;

      // Reads fields until the data position reaches the value returned by validateObjectHeader. Each field's id
      // picks the local variable it fills. Ids other than 2 to 6 go to skipUnknownField.
      while(parcel.dataPosition() < position) {
         int fieldPosition = SafeParcelReader.readHeader(parcel);
         int field = SafeParcelReader.getFieldId(fieldPosition);
         switch(field) {
         case 2:
            str = SafeParcelReader.createString(parcel, fieldPosition);
            break;
         case 3:
            firstInt = SafeParcelReader.readInt(parcel, fieldPosition);
            break;
         case 4:
            i = SafeParcelReader.readInt(parcel, fieldPosition);
            break;
         case 5:
            firstFlag = SafeParcelReader.readBoolean(parcel, fieldPosition);
            break;
         case 6:
            secondFlag = SafeParcelReader.readBoolean(parcel, fieldPosition);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, fieldPosition);
         }
      }

      // The SafeParcelReader throws if the data position does not sit exactly on the object's end
      // after the loop.
      SafeParcelReader.ensureAtEnd(parcel, position);
      // The arguments follow the field ids: id 2 string, ids 3 and 4 ints, ids 5 and 6 booleans.
      return new zzang(str, firstInt, i, firstFlag, secondFlag);
   }

   @Override
   public final Object[] newArray(int i) {
      // Returns a zzang array, so typed arrays can be built from this creator.
      return new zzang[i];
   }
}
