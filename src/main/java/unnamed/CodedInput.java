package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The reader nano messages read their fields from, over the nano runtime's byte-buffer reader.
 */
public final class CodedInput {

    public final CodedInputByteBufferNano nano;

    public CodedInput(CodedInputByteBufferNano nano) {
        this.nano = nano;
    }

    public int readTag() throws IOException {
        return nano.readTag();
    }

    public String readString() throws IOException {
        return nano.readString();
    }

    public int readInt32() throws IOException {
        return nano.readInt32();
    }

    public void readMessage(MessageNano message) throws IOException {
        nano.readMessage(message);
    }

    public int getPosition() {
        return nano.getPosition();
    }

    public void rewindToPosition(int position) {
        nano.rewindToPosition(position);
    }

    public int pushLimit(int byteLimit) throws IOException {
        return nano.pushLimit(byteLimit);
    }

    public void popLimit(int oldLimit) {
        nano.popLimit(oldLimit);
    }

    public int getBytesUntilLimit() {
        return nano.getBytesUntilLimit();
    }
}
