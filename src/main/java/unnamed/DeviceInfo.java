package unnamed;

import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The device part of a ProtoRequestMessage (field 3). It names no fields of its own, so
 * every field it reads is kept as unknown data and written back unchanged.
 */
public final class DeviceInfo extends ExtendableMessage<DeviceInfo> {

    public DeviceInfo() {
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
