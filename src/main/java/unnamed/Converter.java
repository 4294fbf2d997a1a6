package unnamed;

/**
 * Marks a converter from A to B; IntegerCodec fixes its type arguments.
 */
public interface Converter<A, B> {
}
