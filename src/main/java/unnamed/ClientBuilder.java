/*
 * Carries the parser handed to each ClientBase on construction.
 */
package unnamed;

/**
 * Settings a ClientBase is built from.
 */
public class ClientBuilder {
    public ResponseParser parser;
}
