package unnamed;

import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The session part of a ProtoRequestMessage (field 2). It names no fields of its own, so
 * every field it reads is kept as unknown data and written back unchanged.
 */
public final class SessionInfo extends ExtendableMessage<SessionInfo> {

    public SessionInfo() {
        this.cachedSize = -1;
    }

    @Override
    public final MessageNano mergeFrom(CodedInput input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
