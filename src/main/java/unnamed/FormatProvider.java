/*
 * DecimalFormat is not synchronized, so an instance shared across threads needs outside locking.
 */
package unnamed;

import java.text.DecimalFormat;

/** Supplies the app's amount format. */
public interface FormatProvider {
    DecimalFormat getDecimalFormat();
}
