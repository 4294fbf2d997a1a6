package unnamed;

/**
 * The encoded side of a Converter.
 */
public class EncodedValue {
}
