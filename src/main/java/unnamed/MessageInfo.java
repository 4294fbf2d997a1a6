package unnamed;

/**
 * How a message type is laid out, as a MessageInfoFactory gives it.
 */
public interface MessageInfo {
}
