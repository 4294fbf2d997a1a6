/*
 * Wraps a Uri so it can serve as a key compared by value: two keys are equal when their Uris are
 * equal.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.internal.Objects;

public final class UriKey {

    public final Uri uri;

    public UriKey(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UriKey)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        return Objects.equal(((UriKey) obj).uri, this.uri);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the Uri alone, so keys that are equal also have equal hashes.
        return Objects.hashCode(new Object[]{this.uri});
    }
}
