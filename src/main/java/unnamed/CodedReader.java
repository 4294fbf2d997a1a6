/*
 * Sets out how to read protobuf fields, with subclasses supplying the byte source. A caller reads
 * a tag and then the value that matches the tag's wire type, or skips the field. For a
 * length-delimited part, it pushes a limit, reads up to it, and pops the limit again. The
 * recursion fields and options are shared state kept here for the subclasses.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads protobuf fields: tags, scalar values, strings, bytes and nested messages, within limits
 * pushed for each length-delimited part.
 */
public abstract class CodedReader {

    public static final int DEFAULT_RECURSION_LIMIT = 100;

    public final ReaderOptions options;

    /** How many nested messages are being read. */
    public int recursionDepth;

    /**
     * Starts at 100 nested levels for each reader and can be changed per instance.
     */
    public int recursionLimit = DEFAULT_RECURSION_LIMIT;

    public CodedReader(ReaderOptions options) {
        this.options = options;
    }

    /**
     * Maps zigzag-encoded values back to signed ones: 0 gives 0, 1 gives -1, and 2 gives 1; for 3,
     * (3>>>1)=1 XOR -(1)=-1 gives -2.
     */
    public static int decodeZigZag32(final int n) {
        return (n >>> 1) ^ -(n & 1);
    }

    /**
     * Same mapping for 64-bit values; the unsigned shift keeps large encoded values from
     * sign-extending.
     */
    public static long decodeZigZag64(final long n) {
        return (n >>> 1) ^ -(n & 1);
    }

    public abstract int readTag() throws IOException;

    public abstract void checkLastTagWas(int value) throws IOException;

    public abstract boolean skipField(int tag) throws IOException;

    public abstract double readDouble() throws IOException;

    public abstract float readFloat() throws IOException;

    public abstract long readUInt64() throws IOException;

    public abstract long readInt64() throws IOException;

    public abstract int readInt32() throws IOException;

    public abstract long readFixed64() throws IOException;

    public abstract int readFixed32() throws IOException;

    public abstract boolean readBool() throws IOException;

    public abstract String readString() throws IOException;

    public abstract String readStringRequireUtf8() throws IOException;

    public abstract <T extends MessageLite> T readMessage(Parser<T> parser, ExtensionRegistry extensionRegistry)
            throws IOException;

    public abstract ByteString readBytes() throws IOException;

    public abstract int readUInt32() throws IOException;

    public abstract int readEnum() throws IOException;

    public abstract int readSFixed32() throws IOException;

    public abstract long readSFixed64() throws IOException;

    public abstract int readSInt32() throws IOException;

    public abstract long readSInt64() throws IOException;

    /**
     * Its int result is what popLimit takes as oldLimit, so each push must be matched by a pop in
     * nested order.
     */
    public abstract int pushLimit(int byteLimit) throws IOException;

    public abstract void popLimit(int oldLimit);

    public abstract int getBytesUntilLimit();

    public abstract boolean isAtEnd() throws IOException;

    public abstract void skipRawBytes(int size) throws IOException;
}
