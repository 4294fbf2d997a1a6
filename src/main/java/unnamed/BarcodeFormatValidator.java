/*
 * Checks that an integer barcode format code lies between 1 and 14 and returns it unchanged.
 */
package unnamed;

public final class BarcodeFormatValidator
{
    public static int validateFormat(int format)
    {
        // Zero, negatives and 15 or more throw, so 15 gives "15 is not a valid enum
        // BarcodeFormat".
        if (format <= 0 || format > 14)
        {
            StringBuilder sb = new StringBuilder(45);
            sb.append(format);
            sb.append(" is not a valid enum BarcodeFormat");
            throw new IllegalArgumentException(sb.toString());
        }
        return format;
    }
}
