/*
 * Parses a T from a CodedReader with the given extension registry; the partial form skips the
 * required-field check.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads messages of type T from a CodedReader.
 */
public interface Parser<T> {
    T parsePartialFrom(CodedReader input, ExtensionRegistry extensionRegistry) throws IOException;
}
