package unnamed;

/**
 * Makes the JSON parsers a JsonResponseParser uses.
 */
public class JsonParserFactory {
}
