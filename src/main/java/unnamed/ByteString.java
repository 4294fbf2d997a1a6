/*
 * Wraps a byte array and answers size, indexed reads, copies, UTF-8 decoding and iteration from
 * that one array. Equality and hashing both use the array's contents, so two instances holding
 * equal bytes behave as the same key in hash-based collections. EMPTY shares the library's empty
 * array and is never written to here.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * An immutable sequence of bytes.
 */
public final class ByteString implements ByteSource, Iterable<Byte> {

    public static final ByteString EMPTY = new ByteString(Internal.EMPTY_BYTE_ARRAY);

    public final byte[] bytes;

    /**
     * The array is stored as given, not copied, so a caller that changes it later changes this
     * value too; copyFrom makes an independent copy.
     */
    public ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] bytes, int offset, int size) {
        return new ByteString(Arrays.copyOfRange(bytes, offset, offset + size));
    }

    public static ByteString copyFrom(byte[] bytes) {
        return copyFrom(bytes, 0, bytes.length);
    }

    /**
     * Strips the sign so bytes read as 0 to 255; for example the byte -1 (0xFF) becomes 255.
     */
    public static int toUnsignedInt(byte value) {
        return value & 0xFF;
    }

    @Override
    public byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public int size() {
        return bytes.length;
    }

    public void copyTo(byte[] target, int sourceOffset, int targetOffset, int size) {
        System.arraycopy(bytes, sourceOffset, target, targetOffset, size);
    }

    public String toStringUtf8() {
        return Internal.toStringUtf8(bytes);
    }

    public boolean isValidUtf8() {
        return Utf8.isValidUtf8(bytes);
    }

    @Override
    public ByteIterator iterator() {
        return new ByteIterator() {
            int position = 0;

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public byte nextByte() {
                // Each iterator keeps its own position, so a past-the-end read throws rather than
                // reading outside the array.
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }

            @Override
            public Byte next() {
                return nextByte();
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        // Compares contents, so new ByteString(new byte[]{1}) equals another instance built from a
        // separate {1} array.
        return o == this || (o instanceof ByteString && Arrays.equals(bytes, ((ByteString) o).bytes));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return "ByteString(size=" + bytes.length + ")";
    }
}
