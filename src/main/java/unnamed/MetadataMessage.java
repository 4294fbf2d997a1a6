package unnamed;

import com.google.protobuf.nano.MessageNano;
import java.io.IOException;

/**
 * The metadata part of a SettingsMessage (field 17). It names no fields of its own, so
 * every field it reads is kept as unknown data and written back unchanged.
 */
public final class MetadataMessage extends ExtendableMessage<MetadataMessage> {

    public MetadataMessage() {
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
