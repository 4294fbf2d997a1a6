package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * Base of the nano messages: subclasses write and read their fields through CodedOutput2 and
 * CodedInput, and fields they do not know are kept as unknown field data by the nano runtime
 * (written again after the known ones).
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends ExtendableMessageNano<M> {

    /**
     * Writes the kept unknown fields; subclasses write their own fields first.
     */
    public void writeTo(CodedOutput2 output) throws IOException {
        super.writeTo(output.nano);
    }

    public abstract MessageNano mergeFrom(CodedInput input) throws IOException;

    /**
     * Keeps the field with this tag as unknown data; false when the tag ends a group.
     */
    public final boolean storeUnknownField(CodedInput input, int tag) throws IOException {
        return super.storeUnknownField(input.nano, tag);
    }

    /**
     * The name most messages use for storeUnknownField.
     */
    public final boolean parseUnknownField(CodedInput input, int tag) throws IOException {
        return storeUnknownField(input, tag);
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        writeTo(new CodedOutput2(output));
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        return mergeFrom(new CodedInput(input));
    }
}
