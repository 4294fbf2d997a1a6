/*
 * Parses the held bytes with its parser on the first getValue and caches the result.
 */
package unnamed;

/**
 * A map value parsed only when first read: it holds the raw bytes until getValue is called.
 */
public class LazyValue {
    public final Parser<?> parser;
    public ByteString bytes;
    public Object value;

    public LazyValue(Parser<?> parser, ByteString bytes) {
        this.parser = parser;
        this.bytes = bytes;
    }

    public Object getValue() {
        // A parse that returns null is tried again on the next read.
        if (value == null && bytes != null) {
            ByteArrayCodedReader reader = new ByteArrayCodedReader(bytes.bytes, 0, bytes.size(), false);
            try {
                value = parser.parsePartialFrom(reader, ExtensionRegistry.EMPTY);
            } catch (java.io.IOException e) {
                // Parse failures are rethrown unchecked, so getValue declares no IOException.
                throw new IllegalStateException(e);
            }
        }
        return value;
    }

    public Object setValue(Object newValue) {
        Object old = value;
        value = newValue;
        // Dropping the bytes keeps a set value from ever being replaced by a later parse.
        bytes = null;
        return old;
    }
}
