/*
 * Gives nano messages a final parseUnknownField that hands each tag they do not recognise to the
 * runtime's storeUnknownField.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.ExtendableMessageNano;
import java.io.IOException;

/**
 * Base of the nano messages: subclasses write and read their fields through the nano runtime's
 * CodedOutputByteBufferNano and CodedInputByteBufferNano, and fields they do not know are kept as
 * unknown field data by the nano runtime (written again after the known ones).
 */
public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends ExtendableMessageNano<M> {

    /**
     * The name most messages use for storeUnknownField: keeps the field with this tag as unknown
     * data; false when the tag ends a group.
     */
    public final boolean parseUnknownField(CodedInputByteBufferNano input, int tag) throws IOException {
        // Being final, this cannot be overridden, so every subclass keeps unknown fields the
        // runtime's way.
        return storeUnknownField(input, tag);
    }
}
