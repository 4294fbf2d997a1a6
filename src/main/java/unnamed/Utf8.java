/*
 * Validates and decodes UTF-8 through one static SafeProcessor. decode checks the slice first, so
 * malformed input throws zzgf.h()'s exception instead of turning into replacement characters.
 * SafeProcessor checks byte ranges one code point at a time, and it encodes by copying the JDK's
 * UTF-8 bytes into the caller's buffer.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzgf;
import java.nio.charset.StandardCharsets;

/**
 * UTF-8 checks and strict decoding for the protobuf runtime pieces, done by a Utf8Processor.
 */
public final class Utf8 {

    public static final Utf8Processor processor = new SafeProcessor();

    public static boolean isValidUtf8(byte[] bytes) {
        return processor.isValidUtf8(bytes, 0, bytes.length);
    }

    /**
     * Decodes the slice, throwing when it is not well-formed UTF-8.
     */
    public static String decode(byte[] bytes, int index, int size) throws zzgf {
        if (!processor.isValidUtf8(bytes, index, size)) {
            throw zzgf.h();
        }
        return new String(bytes, index, size, StandardCharsets.UTF_8);
    }

    /**
     * Checks and encodes byte by byte. State 0 means "between characters"; any other returned
     * state is -1, malformed or cut off.
     */
    public static final class SafeProcessor extends Utf8Processor {

        @Override
        public int partialIsValidUtf8(int state, byte[] bytes, int offset, int length) {
            // Only a start state of 0 is accepted, so a character split across two calls is never
            // resumed.
            if (state != 0) {
                return -1;
            }
            int i = offset;
            int end = offset + length;
            while (i < end) {
                int b = bytes[i++] & 0xFF;
                int more;
                int min;
                // ASCII needs no further check. Any lead byte outside C2–DF, E0–EF and F0–F4
                // reaches the final branch and fails; that covers a stray continuation byte 80–BF
                // and also C0, C1 and F5–FF.
                if (b < 0x80) {
                    continue;
                } else if (b >= 0xC2 && b <= 0xDF) {
                    more = 1;
                    min = 0x80;
                } else if (b >= 0xE0 && b <= 0xEF) {
                    more = 2;
                    min = 0x800;
                } else if (b >= 0xF0 && b <= 0xF4) {
                    more = 3;
                    min = 0x10000;
                } else {
                    return -1;
                }
                // Too few bytes left for the sequence counts as malformed, so a slice that ends
                // inside a character fails.
                if (end - i < more) {
                    return -1;
                }
                // Keeps the lead byte's payload bits: 5, 4 or 3 of them for 1, 2 or 3 continuation
                // bytes. For E2 82 AC this gives 0x2, then 0x82, then 0x20AC.
                int codePoint = b & (0x3F >> more);
                for (int k = 0; k < more; k++) {
                    int c = bytes[i++] & 0xFF;
                    if ((c & 0xC0) != 0x80) {
                        return -1;
                    }
                    codePoint = (codePoint << 6) | (c & 0x3F);
                }
                // Rejects overlong forms below min (E0 80 80 gives 0, under 0x800), values above
                // 0x10FFFF from an F4 lead, and encoded surrogates.
                if (codePoint < min || codePoint > 0x10FFFF
                        || (codePoint >= 0xD800 && codePoint <= 0xDFFF)) {
                    return -1;
                }
            }
            return 0;
        }

        @Override
        public int encodeUtf8(CharSequence in, byte[] out, int offset, int length) {
            byte[] encoded = in.toString().getBytes(StandardCharsets.UTF_8);
            // length is the room left in out after offset; the whole string is encoded before this
            // check, so nothing is written when it does not fit.
            if (encoded.length > length) {
                throw new ArrayIndexOutOfBoundsException(
                        "Failed writing " + in + " at index " + (offset + length));
            }
            System.arraycopy(encoded, 0, out, offset, encoded.length);
            return offset + encoded.length;
        }
    }
}
