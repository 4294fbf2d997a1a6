package unnamed;

/** The location part of a SettingsMessage (field 1), an OpaqueMessage. */
public final class LocationMessage extends OpaqueMessage<LocationMessage> {
}
