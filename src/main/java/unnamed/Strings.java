/*
 * Static string helpers with a fixed locale; extractPlatform reads the platform name off an sdk
 * version string.
 */
package unnamed;

import java.util.Locale;

/**
 * String helpers of the attribution SDK: formatting that does not depend on the device locale,
 * and the platform named by an sdk string such as "unity4.14.0@android4.14.0".
 */
public final class Strings {

    public static String format(String format, Object... args) {
        // Locale.US keeps digits and decimal points the same on every device.
        return String.format(Locale.US, format, args);
    }

    /**
     * The letters before the first digit of the part before "@", or null when the string has no
     * single "@".
     */
    public static String extractPlatform(String sdkInfo) {
        if (sdkInfo == null || !sdkInfo.contains("@")) {
            return null;
        }
        String[] parts = sdkInfo.split("@");
        // Trailing empty parts are dropped by split, so "unity4@" gives one part and returns null,
        // while two @ give three parts.
        if (parts.length != 2) {
            return null;
        }
        // Limit 2 splits only at the first run of digits, so "unity4.14.0" gives "unity" and
        // ".14.0".
        String[] prefix = parts[0].split("\\d+", 2);
        if (prefix.length == 0) {
            return null;
        }
        return prefix[0];
    }
}
