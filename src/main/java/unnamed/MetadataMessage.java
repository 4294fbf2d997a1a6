package unnamed;

/** The metadata part of a SettingsMessage (field 17), an OpaqueMessage. */
public final class MetadataMessage extends OpaqueMessage<MetadataMessage> {
}
