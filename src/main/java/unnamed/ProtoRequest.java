/*
 * Protobuf nano message holding an optional name as field 1 and value as field 2, both strings.
 * writeTo and computeSerializedSize both skip null fields and include the extendable parent's
 * extension data, so the computed size matches what is written. mergeFrom reads tags until input
 * ends, keeping the last value seen when a field repeats.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class ProtoRequest extends ExtendableMessage<ProtoRequest> {

    public String name = null;

    public String value = null;

    public ProtoRequest() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        String currentName = this.name;
        if (currentName != null) {
            output.writeString(1, currentName);
        }
        String currentValue = this.value;
        if (currentValue != null) {
            output.writeString(2, currentValue);
        }
        super.writeTo(output);
    }

    @Override
    public final int computeSerializedSize() {
        int size = super.computeSerializedSize();
        String currentName = this.name;
        if (currentName != null) {
            size += CodedOutputByteBufferNano.computeStringSize(1, currentName);
        }
        String currentValue = this.value;
        return currentValue != null ? size + CodedOutputByteBufferNano.computeStringSize(2, currentValue) : size;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // A tag of 0 means the input is exhausted, so the message is returned as merged so
            // far.
            if (tag == 0) {
                return this;
            }
            // tag 10 is field 1 (name), tag 18 is field 2 (value)
            if (tag == 10) {
                // 10 is (1 << 3) | 2, field number 1 with the length-delimited wire type; 18 is (2
                // << 3) | 2 for field 2.
                this.name = input.readString();
            } else if (tag == 18) {
                this.value = input.readString();
            } else if (!super.parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
