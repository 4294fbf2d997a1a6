/*
 * Protocol-buffer message with four optional fields, where null means absent: location (field 1),
 * priority as int32 (field 2), options (field 16) and metadata (field 17). writeTo emits the
 * non-null fields in field-number order and then lets the superclass write its extension and
 * unknown data. computeSerializedSize must add up exactly the same fields, or the size the writer
 * expects will differ from what writeTo produces. mergeFrom reads tags until end of input and
 * dispatches each to its field, reusing existing sub-messages so repeated occurrences are merged.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.MessageNano;

import java.io.IOException;

public final class SettingsMessage extends ExtendableMessage<SettingsMessage> {
    /**
     * Shared zero-length array, created lazily under the library's init lock; volatile lets the
     * unlocked first check see a fully published array.
     */
    public static volatile SettingsMessage[] emptyCache;
    public LocationMessage location = null;
    public Integer priority = null;
    public OptionsMessage options = null;
    public MetadataMessage metadata = null;

    public SettingsMessage() {
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
    }

    public static SettingsMessage[] emptyArray() {
        if (emptyCache == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new SettingsMessage[0];
                }
            }
        }
        return emptyCache;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano writer) throws IOException {
        LocationMessage locationMessage = this.location;
        if (locationMessage != null) {
            writer.writeMessage(1, locationMessage);
        }
        Integer num = this.priority;
        if (num != null) {
            writer.writeInt32(2, num.intValue());
        }
        OptionsMessage optionsMessage = this.options;
        if (optionsMessage != null) {
            writer.writeMessage(16, optionsMessage);
        }
        MetadataMessage metadataMessage = this.metadata;
        if (metadataMessage != null) {
            writer.writeMessage(17, metadataMessage);
        }
        // Extension and unknown fields kept from parsing are written after the known fields.
        super.writeTo(writer);
    }

    @Override
    public final int computeSerializedSize() {
        // Starts from the superclass size, which covers extension and unknown fields.
        int c = super.computeSerializedSize();
        LocationMessage locationMessage = this.location;
        if (locationMessage != null) {
            c += CodedOutputByteBufferNano.computeMessageSize(1, locationMessage);
        }
        Integer num = this.priority;
        if (num != null) {
            c += CodedOutputByteBufferNano.computeInt32Size(2, num.intValue());
        }
        OptionsMessage optionsMessage = this.options;
        if (optionsMessage != null) {
            c += CodedOutputByteBufferNano.computeMessageSize(16, optionsMessage);
        }
        MetadataMessage metadataMessage = this.metadata;
        if (metadataMessage != null) {
            return c + CodedOutputByteBufferNano.computeMessageSize(17, metadataMessage);
        }
        return c;
    }

    @Override
    public final MessageNano mergeFrom(CodedInputByteBufferNano reader) throws IOException {
        while (true) {
            // A tag is field number shifted left by three, OR wire type: 10 is field 1
            // length-delimited, 16 is field 2 varint, 130 is 16<<3|2 and 138 is 17<<3|2; 0 means
            // input ended.
            int d = reader.readTag();
            if (d == 0) {
                return this;
            }
            if (d != 10) {
                if (d == 16) {
                    this.priority = Integer.valueOf(reader.readInt32());
                } else if (d == 130) {
                    // An existing options message is kept, so a second occurrence merges into it
                    // instead of replacing it.
                    if (this.options == null) {
                        this.options = new OptionsMessage();
                    }
                    reader.readMessage(this.options);
                } else if (d != 138) {
                    // Unrecognised tags are handed to the superclass; if it declines the field,
                    // parsing stops and returns what has been read so far.
                    if (!super.storeUnknownField(reader, d)) {
                        return this;
                    }
                } else {
                    if (this.metadata == null) {
                        this.metadata = new MetadataMessage();
                    }
                    reader.readMessage(this.metadata);
                }
            } else {
                if (this.location == null) {
                    this.location = new LocationMessage();
                }
                reader.readMessage(this.location);
            }
        }
    }
}
