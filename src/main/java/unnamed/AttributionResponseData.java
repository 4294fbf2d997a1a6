/*
 * Adds a public, mutable deeplink field to ResponseData; it stays null until something assigns it.
 */
package unnamed;

import android.net.Uri;

/**
 * A ResponseData that also carries a deep link Uri.
 */
public class AttributionResponseData extends ResponseData {
    public Uri deeplink;
}
