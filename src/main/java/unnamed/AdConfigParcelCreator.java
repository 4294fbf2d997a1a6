/*
 * Rebuilds a zzaq object from a safe-parcel. createFromParcel walks the field headers up to the
 * end offset taken from the object header. It keeps each known field id's value in a local, then
 * passes the nine values to the zzaq constructor in id order, 2 through 10. newArray supplies
 * typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.zzaq;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdConfigParcelCreator
  implements Parcelable.Creator
{
  @Override
  public final Object[] newArray(int size)
  {
    return new zzaq[size];
  }

  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    // dataEnd is the absolute parcel position where this object's fields stop, and the loop reads
    // only up to it.
    int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
    // A field absent from the parcel keeps its default here: false, null, 0.0F or 0.
    boolean flag2 = false;
    boolean flag3 = false;
    String text4 = null;
    boolean flag5 = false;
    float value6 = 0.0F;
    int number7 = 0;
    boolean flag8 = false;
    boolean flag9 = false;
    boolean flag10 = false;
    while (parcel.dataPosition() < dataEnd) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
      // Ids outside 2–10 are skipped by their encoded length, so they do not stop parsing.
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      case 2:
        flag2 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 3:
        flag3 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 4:
        text4 = SafeParcelReader.createString(parcel, header);
        break;
      case 5:
        flag5 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 6:
        value6 = SafeParcelReader.readFloat(parcel, header);
        break;
      case 7:
        number7 = SafeParcelReader.readInt(parcel, header);
        break;
      case 8:
        flag8 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 9:
        flag9 = SafeParcelReader.readBoolean(parcel, header);
        break;
      case 10:
        flag10 = SafeParcelReader.readBoolean(parcel, header);
      }
    }
    // Throws if reading did not finish exactly at dataEnd.
    SafeParcelReader.ensureAtEnd(parcel, dataEnd);
    return new zzaq(flag2, flag3, text4, flag5, value6, number7, flag8, flag9, flag10);
  }
}
