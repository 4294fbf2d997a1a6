package unnamed;

/** The device part of a ProtoRequestMessage (field 3), an OpaqueMessage. */
public final class DeviceInfo extends OpaqueMessage<DeviceInfo> {
}
