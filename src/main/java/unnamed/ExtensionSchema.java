/*
 * Reads, writes and manages protobuf extension fields for GeneratedMessage.ExtendableMessage
 * instances, whose extensions live in a FieldSet held on the message itself. Parsing takes an
 * ExtensionEntry that was looked up by field number. It reads one wire value, or a packed list,
 * with the Reader call chosen by the descriptor's field type, and stores the result in the
 * FieldSet passed in. Serialization does the reverse for each map entry, choosing the writer call
 * by field type and by whether the descriptor is repeated. MessageSet items are parsed by two
 * separate methods, one reading from a Reader and one from raw bytes.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzgf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ExtensionSchema extends ExtensionSchemaBase<GeneratedMessage.ExtensionDescriptor> {

  /**
   * Only ExtendableMessage instances carry an extension set; any other message type reports false.
   */
  @Override
  public final boolean hasExtensions(MessageLite defaultInstance) {
    return defaultInstance instanceof GeneratedMessage.ExtendableMessage;
  }

  @Override
  public final FieldSet<GeneratedMessage.ExtensionDescriptor> getMutableExtensions(Object message) {
    // Copy-on-write: an immutable set is cloned and the clone is stored back on the message, so
    // later writes go to the copy and never alter the immutable one.
    FieldSet<GeneratedMessage.ExtensionDescriptor> extensions = getExtensions(message);
    if (extensions.isImmutable()) {
      extensions = extensions.clone();
      setExtensionSet(message, extensions);
    }
    return extensions;
  }

  @Override
  public final void makeImmutable(Object message) {
    // Freezes the message's current set in place, so a later getMutableExtensions call clones it
    // before any write.
    getExtensions(message).makeImmutable();
  }

  @Override
  public final FieldSet<GeneratedMessage.ExtensionDescriptor> getExtensions(Object message) {
    // The cast is unchecked, so a message that is not an ExtendableMessage fails with
    // ClassCastException.
    return ((GeneratedMessage.ExtendableMessage) message).extensions;
  }

  /**
   * Replaces the message's extension set; getMutableExtensions uses it to install the cloned copy.
   */
  public final void setExtensionSet(Object message, FieldSet<GeneratedMessage.ExtensionDescriptor> extensions) {
    ((GeneratedMessage.ExtendableMessage) message).extensions = extensions;
  }

  /**
   * Reads one occurrence of an extension field into extensions and returns the unknown-field
   * object, which the handler may replace when an enum value is not recognized. Packed repeated
   * fields are read as a whole list. Everything else reads a single value, which is appended for
   * repeated fields and set for singular ones, with a singular message or group merged into any
   * earlier value.
   */
  @Override
  public final <UT, UB> UB parseExtension(
      Reader reader,
      Object extensionObject,
      ExtensionRegistry extensionRegistry,
      FieldSet<GeneratedMessage.ExtensionDescriptor> extensions,
      UB unknownFields,
      UnknownFieldHandler<UT, UB> unknownFieldHandler)
      throws IOException {
    GeneratedMessage.ExtensionEntry entry = (GeneratedMessage.ExtensionEntry) extensionObject;
    // The field number is kept so that unrecognized enum values can be recorded in unknown fields
    // under it.
    final int extensionNumber = entry.descriptor.number;
    // For packed repeated fields, one list call reads all the elements the reader yields, and the
    // finished list is stored with setField rather than appended element by element.
    if (entry.descriptor.isRepeated && entry.descriptor.isPacked) {
      final ArrayList<Object> list = new ArrayList<>();
      switch (entry.descriptor.fieldType) {
        case DOUBLE:
          reader.readDoubleList(list);
          break;

        case FLOAT:
          reader.readFloatList(list);
          break;

        case INT64:
          reader.readInt64List(list);
          break;

        case UINT64:
          reader.readUInt64List(list);
          break;

        case INT32:
          reader.readInt32List(list);
          break;

        case FIXED64:
          reader.readFixed64List(list);
          break;

        case FIXED32:
          reader.readFixed32List(list);
          break;

        case BOOL:
          reader.readBoolList(list);
          break;

        case UINT32:
          reader.readUInt32List(list);
          break;

        case SFIXED32:
          reader.readSFixed32List(list);
          break;

        case SFIXED64:
          reader.readSFixed64List(list);
          break;

        case SINT32:
          reader.readSInt32List(list);
          break;

        case SINT64:
          reader.readSInt64List(list);
          break;

        // Enum numbers the enum type does not recognize are filtered out of the list into unknown
        // fields, and the handler's result becomes the new unknownFields.
        case ENUM:
          reader.readEnumList(list);
          unknownFields =
              (UB)
                  ListFieldWriter.filterUnknownEnumList(
                      extensionNumber,
                      list,
                      entry.descriptor.enumType,
                      unknownFields,
                      unknownFieldHandler);
          break;

        // BYTES, STRING, GROUP and MESSAGE have no case here, so a packed descriptor of any of
        // those types throws.
        default:
          throw new IllegalStateException("Type cannot be packed: " + entry.descriptor.fieldType);
      }
      extensions.setField(entry.descriptor, list);
    } else {
      Object value = null;
      // Enums are handled before the general switch so that an unknown number can be routed to
      // unknown fields; this is why the ENUM case in that switch throws.
      if (entry.descriptor.fieldType == FieldType.ENUM) {
        int rawValue = reader.readInt32();
        // On this path the extension itself is left unset and the method returns at once.
        if (entry.descriptor.enumType.create(rawValue) == null) {
          // If the number isn't recognized as a valid value for this enum,
          // write it to unknown fields object.
          return ListFieldWriter.storeUnknownEnum(extensionNumber, rawValue, unknownFields, unknownFieldHandler);
        } else {
          value = rawValue;
        }
      } else {
        switch (entry.descriptor.fieldType) {
          case DOUBLE:
            value = reader.readDouble();
            break;

          case FLOAT:
            value = reader.readFloat();
            break;

          case INT64:
            value = reader.readInt64();
            break;

          case UINT64:
            value = reader.readUInt64();
            break;

          case INT32:
            value = reader.readInt32();
            break;

          case FIXED64:
            value = reader.readFixed64();
            break;

          case FIXED32:
            value = reader.readFixed32();
            break;

          case BOOL:
            value = reader.readBool();
            break;

          case UINT32:
            value = reader.readUInt32();
            break;

          case SFIXED32:
            value = reader.readSFixed32();
            break;

          case SFIXED64:
            value = reader.readSFixed64();
            break;

          case SINT32:
            value = reader.readSInt32();
            break;

          case SINT64:
            value = reader.readSInt64();
            break;

          case BYTES:
            value = reader.readBytes();
            break;

          case STRING:
            value = reader.readString();
            break;

          // Group and message values are read with the class of entry.containingType and are given
          // the same extension registry.
          case GROUP:
            value =
                reader.readGroup(entry.containingType.getClass(), extensionRegistry);
            break;

          case MESSAGE:
            value =
                reader.readMessage(
                    entry.containingType.getClass(), extensionRegistry);
            break;

          case ENUM:
            throw new IllegalStateException("Shouldn't reach here.");

          default:
            break;
        }
      }

      // Repeated but unpacked values arrive one per tag, so each call appends a single element.
      if (entry.descriptor.isRepeated) {
        extensions.addRepeatedField(entry.descriptor, value);
      } else {
        switch (entry.descriptor.fieldType) {
          case GROUP:
          case MESSAGE:
            // A singular message or group seen more than once is merged into the earlier value
            // through Internal.mergeMessage; scalar values go straight to setField.
            Object oldValue = extensions.getField(entry.descriptor);
            if (oldValue != null) {
              value = Internal.mergeMessage(oldValue, value);
            }
            break;
          default:
            break;
        }
        extensions.setField(entry.descriptor, value);
      }
    }
    return unknownFields;
  }

  @Override
  public final int extensionNumber(Map.Entry<?, ?> extension) {
    // Keys of the extension map are ExtensionDescriptors, and the field number is read directly
    // from the key.
    GeneratedMessage.ExtensionDescriptor descriptor =
        (GeneratedMessage.ExtensionDescriptor) extension.getKey();
    return descriptor.number;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void serializeExtension(CodedOutput writer, Map.Entry<?, ?> extension)
      throws IOException {
    GeneratedMessage.ExtensionDescriptor descriptor =
        (GeneratedMessage.ExtensionDescriptor) extension.getKey();
    // For repeated values, the descriptor's isPacked flag decides between packed and per-element
    // encoding for the numeric, bool and enum types.
    if (descriptor.isRepeated) {
      switch (descriptor.fieldType) {
        case DOUBLE:
          ListFieldWriter.writeDoubleList(
              descriptor.number, (List<Double>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case FLOAT:
          ListFieldWriter.writeFloatList(
              descriptor.number, (List<Float>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case INT64:
          ListFieldWriter.writeInt64List(descriptor.number,
              (List<Long>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case UINT64:
          ListFieldWriter.writeUInt64List(descriptor.number,
              (List<Long>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case INT32:
          ListFieldWriter.writeInt32List(descriptor.number, (List<Integer>) extension.getValue(), writer,
              descriptor.isPacked);
          break;
        case FIXED64:
          ListFieldWriter.writeFixed64List(descriptor.number,
              (List<Long>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case FIXED32:
          ListFieldWriter.writeFixed32List(descriptor.number,
              (List<Integer>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case BOOL:
          ListFieldWriter.writeBoolList(descriptor.number, (List<Boolean>) extension.getValue(),
              writer, descriptor.isPacked);
          break;
        case UINT32:
          ListFieldWriter.writeUInt32List(descriptor.number,
              (List<Integer>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case SFIXED32:
          ListFieldWriter.writeSFixed32List(descriptor.number,
              (List<Integer>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case SFIXED64:
          ListFieldWriter.writeSFixed64List(descriptor.number,
              (List<Long>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case SINT32:
          ListFieldWriter.writeSInt32List(descriptor.number,
              (List<Integer>) extension.getValue(), writer, descriptor.isPacked);
          break;
        case SINT64:
          ListFieldWriter.writeSInt64List(descriptor.number,
              (List<Long>) extension.getValue(), writer, descriptor.isPacked);
          break;
        // Enum values are held as Integers, so they are written with the int32 writers, both here
        // and in the singular case.
        case ENUM:
          ListFieldWriter.writeInt32List(descriptor.number,
              (List<Integer>) extension.getValue(), writer, descriptor.isPacked);
          break;
        // The bytes and string writers take no packed flag.
        case BYTES:
          ListFieldWriter.writeBytesList(descriptor.number, (List<ByteString>) extension.getValue(), writer);
          break;
        case STRING:
          ListFieldWriter.writeStringList(descriptor.number, (List<String>) extension.getValue(), writer);
          break;
        // The schema is looked up from the first element's class and used for every element, so
        // all elements are expected to share that class; a null or empty list writes nothing.
        case GROUP:
          {
            List<?> messages = (List<?>) extension.getValue();
            if (messages != null && !messages.isEmpty()) {
              ListFieldWriter.writeGroupList(
                  descriptor.number, (List<?>) extension.getValue(), writer,
                  SchemaRegistry.getInstance().schemaFor(messages.get(0).getClass()));
            }
            break;
          }
        case MESSAGE:
          {
            List<?> messages = (List<?>) extension.getValue();
            if (messages != null && !messages.isEmpty()) {
              ListFieldWriter.writeMessageList(
                  descriptor.number, (List<?>) extension.getValue(), writer,
                  SchemaRegistry.getInstance().schemaFor(messages.get(0).getClass()));
            }
            break;
          }
        default:
          break;
      }
    } else {
      switch (descriptor.fieldType) {
        case DOUBLE:
          writer.writeDouble(descriptor.number, (Double) extension.getValue());
          break;
        case FLOAT:
          writer.writeFloat(descriptor.number, (Float) extension.getValue());
          break;
        case INT64:
          writer.writeInt64(descriptor.number, (Long) extension.getValue());
          break;
        case UINT64:
          writer.writeUInt64(descriptor.number, (Long) extension.getValue());
          break;
        case INT32:
          writer.writeInt32(descriptor.number, (Integer) extension.getValue());
          break;
        case FIXED64:
          writer.writeFixed64(descriptor.number, (Long) extension.getValue());
          break;
        case FIXED32:
          writer.writeFixed32(descriptor.number, (Integer) extension.getValue());
          break;
        case BOOL:
          writer.writeBool(descriptor.number, (Boolean) extension.getValue());
          break;
        case UINT32:
          writer.writeUInt32(descriptor.number, (Integer) extension.getValue());
          break;
        case SFIXED32:
          writer.writeSfixed32(descriptor.number, (Integer) extension.getValue());
          break;
        case SFIXED64:
          writer.writeSfixed64(descriptor.number, (Long) extension.getValue());
          break;
        case SINT32:
          writer.writeSint32(descriptor.number, (Integer) extension.getValue());
          break;
        case SINT64:
          writer.writeSint64(descriptor.number, (Long) extension.getValue());
          break;
        case ENUM:
          writer.writeInt32(descriptor.number, (Integer) extension.getValue());
          break;
        case BYTES:
          writer.writeBytes(descriptor.number, (ByteString) extension.getValue());
          break;
        case STRING:
          writer.writeString(descriptor.number, (String) extension.getValue());
          break;
        // Singular group and message values look up their schema from the value's own runtime
        // class.
        case GROUP:
          writer.writeGroupField(descriptor.number, extension.getValue(),
              SchemaRegistry.getInstance().schemaFor(extension.getValue().getClass()));
          break;
        case MESSAGE:
          writer.writeMessage(descriptor.number, extension.getValue(),
              SchemaRegistry.getInstance().schemaFor(extension.getValue().getClass()));
          break;
        default:
          break;
      }
    }
  }

  @Override
  public final Object findExtensionByNumber(
      ExtensionRegistry extensionRegistry, MessageLite defaultInstance, int number) {
    // Delegates the lookup for this message type and field number to the registry.
    return extensionRegistry.findExtensionByNumber(defaultInstance, number);
  }

  /**
   * Reads the MessageSet item's payload as a length-prefixed message and stores it with setField,
   * without merging it into any earlier value.
   */
  @Override
  public final void parseLengthPrefixedMessageSetItem(
      Reader reader,
      Object extensionObject,
      ExtensionRegistry extensionRegistry,
      FieldSet<GeneratedMessage.ExtensionDescriptor> extensions)
      throws IOException {
    GeneratedMessage.ExtensionEntry extension = (GeneratedMessage.ExtensionEntry) extensionObject;
    Object value = reader.readMessage(extension.containingType.getClass(), extensionRegistry);
    extensions.setField(extension.descriptor, value);
  }

  /**
   * Parses a MessageSet item whose payload is already held as a ByteString. It starts from an
   * empty partial message built from containingType, merges the payload into it through a
   * BufferReader over a heap copy of the bytes, stores the result, and then checks where the
   * reader stopped.
   */
  @Override
  public final void parseMessageSetItem(
      ByteString input,
      Object extensionObject,
      ExtensionRegistry extensionRegistry,
      FieldSet<GeneratedMessage.ExtensionDescriptor> extensions)
      throws IOException {
    GeneratedMessage.ExtensionEntry extension = (GeneratedMessage.ExtensionEntry) extensionObject;
    MessageLite value =
        extension.containingType.newBuilderForType().buildPartial();
    byte[] data;
    int size = input.size();
    // An empty payload reuses Internal.EMPTY_BYTE_ARRAY; otherwise the bytes are copied, so a size
    // of 5 allocates byte[5] and copies source offsets 0 to 4.
    if (size == 0) {
      data = Internal.EMPTY_BYTE_ARRAY;
    } else {
      data = new byte[size];
      input.copyTo(data, 0, 0, size);
    }
    ByteBuffer buffer = ByteBuffer.wrap(data);
    if (buffer.hasArray()) {
      Reader reader =
          new BufferReader(buffer, true);
      SchemaRegistry.getInstance().schemaForMessage(value).mergeFrom(value, reader, extensionRegistry);
      // The value is stored before the tag check, so a failing check still leaves the merged
      // message set on the extension.
      extensions.setField(extension.descriptor, value);
      // After the merge the reader's tag is expected to be Integer.MAX_VALUE; any other tag throws
      // the exception returned by zzgf.e().
      if (reader.getTag() != Integer.MAX_VALUE) {
        throw zzgf.e();
      }
    } else {
      throw new IllegalArgumentException("Direct buffers not yet supported");
    }
  }
}
