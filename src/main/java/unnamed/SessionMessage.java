/*
 * A ResponseData subtype built from a RawEvent for session packages.
 */
package unnamed;

/**
 * The ResponseData made for a session package.
 */
public class SessionMessage extends ResponseData {
    public SessionMessage(RawEvent rawEvent) {
    }
}
