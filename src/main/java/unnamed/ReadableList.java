/*
 * A list of strings that also exposes raw elements, a readable view, and adding a ByteString item.
 */
package unnamed;

import java.util.List;

public interface ReadableList extends List<String> {
    List<?> getRawList();

    ReadableList asReadable();

    void addItem(ByteString item);

    Object getRaw(int i);
}
