/*
 * Parses a nested message by sending every tag to parseUnknownField, so all of its content is kept
 * as unknown data for writing back.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * A nested message that names no fields of its own: every field it reads is kept as unknown data
 * and written back unchanged.
 */
public abstract class OpaqueMessage<M extends OpaqueMessage<M>> extends ExtendableMessage<M> {

    public OpaqueMessage() {
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            // Tag 0 means the input has ended, and a false return from parseUnknownField ends the
            // message too; either way, the message built so far is returned.
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
