/*
 * Converts between the API's UTC date-time text and epoch milliseconds, and formats dates for
 * display. parse tries the whole-second pattern first and the fractional one second, and falls
 * back to 0. Every call builds its own SimpleDateFormat through create, so no formatter instance
 * is shared between calls or threads.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The API's dates: ISO 8601 in UTC, e.g. 2026-12-15T01:30:00Z (fractions of a second are accepted).
 */
public class DateFormatter {
    /**
     * The X field accepts "Z" or a numeric offset, and format writes "Z" for UTC.
     */
    public static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ssX";
    public static final String PATTERN_MILLIS = "yyyy-MM-dd'T'HH:mm:ss.SSSX";

    public static String format(Date date) {
        return create(PATTERN).format(date);
    }

    /** Milliseconds since the epoch; 0 for a missing or unreadable date. */
    public static long parse(String text) {
        if (text == null) {
            return 0;
        }
        // "2026-12-15T01:30:00Z" matches the first pattern. "2026-12-15T01:30:00.250Z" fails it at
        // the dot and is read by the second pattern.
        for (String pattern : new String[]{PATTERN, PATTERN_MILLIS}) {
            try {
                return create(pattern).parse(text).getTime();
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        // 0 is the epoch itself, so callers cannot tell a failed parse from a real
        // 1970-01-01T00:00:00Z.
        return 0;
    }

    /**
     * A date the screens show, e.g. "16 Dec 2026", in the device locale: from an API date
     * (2026-12-16) or time (2026-12-15T01:30:00Z); "" for a missing one.
     */
    public static String formatDate(String text) {
        if (text == null) {
            return "";
        }
        // A length of exactly 10 means a bare day, as in "2026-12-16". An unreadable input becomes
        // 0 and is shown as "1 Jan 1970".
        long time = text.length() == 10 ? parseDay(text) : parse(text);
        SimpleDateFormat format = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        // The text is formatted in UTC, so "2026-12-15T23:30:00Z" shows 15 Dec whatever the
        // device's zone.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(time));
    }

    public static long parseDay(String text) {
        try {
            return create("yyyy-MM-dd").parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static SimpleDateFormat create(String pattern) {
        // Locale.US keeps parsing and the digits written independent of the device locale.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }
}
