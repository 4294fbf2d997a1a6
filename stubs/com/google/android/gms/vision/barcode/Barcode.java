// Stand-in for Play services vision's com.google.android.gms.vision.barcode.Barcode: only the calendar
// event and its date-time, as unnamed.CalendarEventCreator builds them.
package com.google.android.gms.vision.barcode;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's Barcode also carries the format and the raw and display values, but here only the
 * calendar types exist.
 */
public class Barcode {

    public static class CalendarDateTime implements Parcelable {
        /**
         * This reads plain ints and a string in order, unlike the library's SafeParcelable, whose
         * parcel is read by field id, so parcels from the two do not match.
         */
        public static final Creator<CalendarDateTime> CREATOR = new Creator<CalendarDateTime>() {
            @Override
            public CalendarDateTime createFromParcel(Parcel in) {
                return new CalendarDateTime(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                        in.readInt(), in.readInt() != 0, in.readString());
            }

            @Override
            public CalendarDateTime[] newArray(int size) {
                return new CalendarDateTime[size];
            }
        };

        public final int year;
        public final int month;
        public final int day;
        public final int hours;
        public final int minutes;
        public final int seconds;
        public final boolean isUtc;
        public final String rawValue;

        public CalendarDateTime(int year, int month, int day, int hours, int minutes, int seconds, boolean isUtc,
                String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hours = hours;
            this.minutes = minutes;
            this.seconds = seconds;
            this.isUtc = isUtc;
            this.rawValue = rawValue;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(year);
            out.writeInt(month);
            out.writeInt(day);
            out.writeInt(hours);
            out.writeInt(minutes);
            out.writeInt(seconds);
            out.writeInt(isUtc ? 1 : 0);
            out.writeString(rawValue);
        }
    }

    /**
     * This class is not Parcelable here, unlike the library's class.
     */
    public static class CalendarEvent {
        public final String summary;
        public final String description;
        public final String location;
        public final String organizer;
        public final String status;
        public final CalendarDateTime start;
        public final CalendarDateTime end;

        public CalendarEvent(String summary, String description, String location, String organizer, String status,
                CalendarDateTime start, CalendarDateTime end) {
            this.summary = summary;
            this.description = description;
            this.location = location;
            this.organizer = organizer;
            this.status = status;
            this.start = start;
            this.end = end;
        }
    }
}
