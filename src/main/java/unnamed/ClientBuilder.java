package unnamed;

/**
 * Settings a ClientBase is built from.
 */
public class ClientBuilder {
    public ResponseParser parser;

    public ClientBuilder setParser(ResponseParser parser) {
        this.parser = parser;
        return this;
    }
}
