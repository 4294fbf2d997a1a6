package unnamed;

/** The session part of a ProtoRequestMessage (field 2), an OpaqueMessage. */
public final class SessionInfo extends OpaqueMessage<SessionInfo> {
}
