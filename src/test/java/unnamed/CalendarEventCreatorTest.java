/*
 * Tests that CalendarEventCreator reads a calendar event from a hand-built SafeParcelable parcel.
 * Fields are matched by id in any order and unknown ids are skipped. Each field is written with a
 * header whose size is patched in afterwards. begin writes the header and a placeholder, and end
 * fills in the length once the body is written. begin and end must therefore be paired, inner
 * before outer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.os.Parcel;

import com.google.android.gms.vision.barcode.Barcode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalendarEventCreatorTest {

    /** Writes a SafeParcelable field header with a size to fill in later; returns where the size goes. */
    private static int begin(Parcel parcel, int id) {
        // The id goes in the low 16 bits with the high bits set; a zero int follows as the size
        // placeholder, and the returned position is just past it.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int position = parcel.dataPosition();
        // The placeholder sits 4 bytes before start; the body length goes there, and the position
        // returns to the end. For example, a writeLong body is 8 bytes, so 8 is written.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(position - start);
        parcel.setDataPosition(position);
    }

    private static void string(Parcel parcel, int id, String value) {
        int start = begin(parcel, id);
        parcel.writeString(value);
        end(parcel, start);
    }

    @Test
    public void readsFieldsByIdInAnyOrderAndSkipsUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // The outer header wraps all the fields and is closed last, by end(parcel, object).
        int object = begin(parcel, 20293);
        // Ids go in as 6, 2, 99, 7, 4; 99 is unknown to the reader and has to be skipped by its
        // size.
        string(parcel, 6, "CONFIRMED");
        string(parcel, 2, "Rent");
        int start = begin(parcel, 99);
        parcel.writeLong(42L);
        end(parcel, start);
        start = begin(parcel, 7);
        new Barcode.CalendarDateTime(2026, 1, 31, 9, 30, 0, true, "20260131T093000Z").writeToParcel(parcel, 0);
        end(parcel, start);
        string(parcel, 4, "Office");
        end(parcel, object);
        // Reading starts from the outer header.
        parcel.setDataPosition(0);

        Barcode.CalendarEvent event = (Barcode.CalendarEvent) new CalendarEventCreator().createFromParcel(parcel);

        // The reader stopped exactly at the end of the data, so it honoured the outer size,
        // including the skipped field.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        assertEquals("Rent", event.summary);
        assertEquals("Office", event.location);
        assertEquals("CONFIRMED", event.status);
        assertEquals(31, event.start.day);
        assertEquals("20260131T093000Z", event.start.rawValue);
        // Fields that were never written stay null.
        assertNull(event.description);
        assertNull(event.end);
        assertEquals(3, ((Barcode.CalendarEvent[]) new CalendarEventCreator().newArray(3)).length);
        parcel.recycle();
    }
}
