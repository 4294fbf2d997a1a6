/*
 * Converter from Integer to EncodedValue; it declares no members of its own.
 */
package unnamed;

public final class IntegerCodec implements Converter<Integer, EncodedValue> {
}
