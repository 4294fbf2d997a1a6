package unnamed;

/**
 * The Message2 made for a session package.
 */
public class SessionMessage extends Message2 {
    public SessionMessage(RawEvent rawEvent) {
    }
}
