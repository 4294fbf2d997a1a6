package unnamed;

import com.google.protobuf.nano.WireFormatNano;
import java.io.IOException;

/**
 * Wire-format helpers of the nano messages.
 */
public final class WireUtil {

    public static final int[] EMPTY_INTS = WireFormatNano.EMPTY_INT_ARRAY;

    /**
     * Counts the entries of a repeated field whose first tag was just read, by scanning ahead
     * over the following entries with the same tag; the position is left where it was.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) throws IOException {
        return WireFormatNano.getRepeatedFieldArrayLength(input.nano, tag);
    }
}
