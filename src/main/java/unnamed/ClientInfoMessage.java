package unnamed;

/** The client part of a ProtoRequestMessage (field 1), an OpaqueMessage. */
public final class ClientInfoMessage extends OpaqueMessage<ClientInfoMessage> {
}
