package unnamed;

import android.net.Uri;

/**
 * A Message2 that also carries an image Uri.
 */
public class UriAttachment extends Message2 {
    public Uri image;
}
