/*
 * Holds the response parser shared by every API client built from a ClientBuilder.
 */
package unnamed;

/**
 * Base of the API clients; keeps the parser its builder supplied.
 */
public abstract class ClientBase {
    public final ResponseParser parser;

    public ClientBase(ClientBuilder builder) {
        // The parser is read once here, so later changes to the builder do not reach this client.
        this.parser = builder.parser;
    }

    public ResponseParser getParser() {
        return parser;
    }
}
