/*
 * Small static helpers for the message runtime: null checks, hash codes that match the boxed
 * types, UTF-8 conversion, and merging two messages into a fresh one through their schema.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Helpers shared by the protobuf runtime pieces.
 */
public final class Internal {

    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    /**
     * Returns its argument, so the check can be used inside an expression.
     */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }

    /** The hash Boolean.hashCode gives. */
    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    /** The hash Long.hashCode gives. */
    public static int hashLong(long n) {
        // Folds the high 32 bits into the low ones: 1L << 32 hashes to 1, and any n below 2^32
        // hashes to its low 32 bits.
        return (int) (n ^ (n >>> 32));
    }

    /**
     * A new message holding destination merged with source, made with their schema; neither
     * argument is changed.
     */
    @SuppressWarnings("unchecked")
    public static Object mergeMessage(Object destination, Object source) {
        // The schema comes from destination alone, so source is expected to be a message of the
        // same type.
        ReaderSchema<Object> schema = (ReaderSchema<Object>) SchemaRegistry.getInstance().schemaForMessage(destination);
        Object merged = schema.newInstance();
        // Destination is merged first and source second, so source is applied on top.
        schema.mergeFrom(merged, destination);
        schema.mergeFrom(merged, source);
        return merged;
    }

    public static String toStringUtf8(byte[] bytes) {
        // Invalid UTF-8 sequences become replacement characters rather than an exception;
        // isValidUtf8 can check the bytes first.
        return new String(bytes, UTF_8);
    }

    public static boolean isValidUtf8(byte[] bytes) {
        return Utf8.isValidUtf8(bytes);
    }
}
