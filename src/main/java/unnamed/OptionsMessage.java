package unnamed;

/** The options part of a SettingsMessage (field 16), an OpaqueMessage. */
public final class OptionsMessage extends OpaqueMessage<OptionsMessage> {
}
