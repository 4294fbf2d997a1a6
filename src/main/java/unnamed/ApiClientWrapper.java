/*
 * Client that casts the superclass parser to JsonResponseParser and exposes its JSON factory; a
 * parser of another type throws ClassCastException.
 */
package unnamed;

public class ApiClientWrapper extends ClientBase {

    public ApiClientWrapper(ClientBuilder builder) {
        super(builder);
    }

    @Override
    public final ResponseParser getParser() {
        return (JsonResponseParser) super.getParser();
    }

    public final JsonParserFactory getJsonFactory() {
        return ((JsonResponseParser) getParser()).getJsonFactory();
    }
}
