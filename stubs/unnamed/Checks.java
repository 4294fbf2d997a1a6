// Stand-in for Play services' Preconditions as unnamed.TransformedResult calls it (protobuf's Internal,
// which the protobuf pieces call Checks too, has the same check).
package unnamed;

public final class Checks {
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
