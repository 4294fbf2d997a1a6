package unnamed;

/**
 * Parses the responses of a ClientBase.
 */
public interface ResponseParser {
}
