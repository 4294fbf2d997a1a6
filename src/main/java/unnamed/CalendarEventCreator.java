/*
 * Reads a Barcode.CalendarEvent from a safe-parcel. createFromParcel scans field headers until the
 * object's end. It fills five strings from ids 2–6 and the start and end CalendarDateTime values
 * from ids 7 and 8, then builds the event. newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.vision.barcode.Barcode;

public final class CalendarEventCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel parcel)
  {
    int dataEnd = SafeParcelReader.validateObjectHeader(parcel);
    // Any field missing from the parcel stays null in the built event.
    String summary = null;
    String description = null;
    String location = null;
    String organizer = null;
    String status = null;
    Barcode.CalendarDateTime startTime = null;
    Barcode.CalendarDateTime endTime = null;
    while (parcel.dataPosition() < dataEnd) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
      case 2:
        summary = SafeParcelReader.createString(parcel, header);
        break;
      case 3:
        description = SafeParcelReader.createString(parcel, header);
        break;
      case 4:
        location = SafeParcelReader.createString(parcel, header);
        break;
      case 5:
        organizer = SafeParcelReader.createString(parcel, header);
        break;
      case 6:
        status = SafeParcelReader.createString(parcel, header);
        break;
      case 7:
        // The nested value is decoded from this field's bytes by CalendarDateTime.CREATOR.
        startTime = SafeParcelReader.createParcelable(parcel, header, Barcode.CalendarDateTime.CREATOR);
        break;
      case 8:
        endTime = SafeParcelReader.createParcelable(parcel, header, Barcode.CalendarDateTime.CREATOR);
        break;
      // Ids outside 2–8 are skipped by their encoded length.
      default:
        SafeParcelReader.skipUnknownField(parcel, header);
        break;
      }
    }
    // Throws if the read position overshot or fell short of dataEnd.
    SafeParcelReader.ensureAtEnd(parcel, dataEnd);
    return new Barcode.CalendarEvent(summary, description, location, organizer, status, startTime, endTime);
  }

  @Override
  public final Object[] newArray(int size)
  {
    return new Barcode.CalendarEvent[size];
  }
}
