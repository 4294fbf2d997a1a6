package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The writer nano messages write their fields to, over the nano runtime's byte-buffer writer.
 */
public final class CodedOutput2 {

    public final CodedOutputByteBufferNano nano;

    public CodedOutput2(CodedOutputByteBufferNano nano) {
        this.nano = nano;
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        nano.writeString(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        nano.writeInt32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageNano value) throws IOException {
        nano.writeMessage(fieldNumber, value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return CodedOutputByteBufferNano.computeStringSize(fieldNumber, value);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return CodedOutputByteBufferNano.computeInt32Size(fieldNumber, value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return CodedOutputByteBufferNano.computeInt32SizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, MessageNano value) {
        return CodedOutputByteBufferNano.computeMessageSize(fieldNumber, value);
    }
}
