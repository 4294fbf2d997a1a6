/*
 * A ResponseParser that only holds the JsonParserFactory it was built with and hands it out
 * through getJsonFactory.
 */
package unnamed;

/**
 * A ResponseParser that reads JSON with the parsers of its factory.
 */
public class JsonResponseParser implements ResponseParser {
    public final JsonParserFactory jsonFactory;

    public JsonResponseParser(JsonParserFactory jsonFactory) {
        this.jsonFactory = jsonFactory;
    }

    public final JsonParserFactory getJsonFactory() {
        return jsonFactory;
    }
}
