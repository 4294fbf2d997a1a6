/*
 * Immutable value describing a named range with min and max bounds, an item count and a
 * percentage. equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;

public final class Bucket {
    public final String name;

    public final double minBound;

    public final double maxBound;

    public final int count;

    public final double percent;

    /**
     * The constructor takes percent before count, which is the reverse of the field order.
     */
    public Bucket(String name, double minBound, double maxBound, double percent, int count) {
        this.name = name;
        this.minBound = minBound;
        this.maxBound = maxBound;
        this.percent = percent;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Bucket)) {
            return false;
        }
        Bucket bucket = (Bucket) obj;
        // Bounds and percent compare with Double.compare, as hashCode's Double values do, so NaN
        // matches NaN and 0.0 does not match -0.0.
        return Objects.equal(this.name, bucket.name) &&
                Double.compare(this.maxBound, bucket.maxBound) == 0 && Double.compare(this.minBound, bucket.minBound) == 0 &&
                this.count == bucket.count &&
                Double.compare(this.percent, bucket.percent) == 0;
    }

    /**
     * The fields are listed in a different order than in equals, but it is the same set.
     * Double.valueOf hashing agrees with Double.compare, so equal buckets hash equal.
     */
    public final int hashCode() {
        return Objects.hashCode(
                this.name, Double.valueOf(this.maxBound), Double.valueOf(this.minBound),
                Double.valueOf(this.percent), Integer.valueOf(this.count));
    }

    /**
     * Fields are rendered through ToStringHelper in the order name, minBound, maxBound, percent,
     * count.
     */
    public final String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add("name", this.name);
        stringHelper.add("minBound", Double.valueOf(this.minBound));
        stringHelper.add("maxBound", Double.valueOf(this.maxBound));
        stringHelper.add("percent", Double.valueOf(this.percent));
        stringHelper.add("count", Integer.valueOf(this.count));
        return stringHelper.toString();
    }
}
