package unnamed;

public abstract class Utf8Processor {
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int offset, int length);

    public abstract int encodeUtf8(CharSequence in, byte[] out, int offset, int length);

    /**
     * Indicates whether or not given byte array slice is a valid UTF-8 string.
     *
     * @param bytes  the input bytes.
     * @param offset the offset of the first byte to include.
     * @param length the number of bytes to include.
     */
    public final boolean isValidUtf8(byte[] bytes, int offset, int length) {
        // Starts from state 0 and accepts only a returned state of 0. Any other returned state
        // means the slice is invalid.
        return partialIsValidUtf8(0, bytes, offset, length) == 0;
    }
}
