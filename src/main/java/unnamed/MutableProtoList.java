/*
 * Extends List with a freeze step: makeImmutable turns editing off, isModifiable reports that
 * state, and mutableCopyWithCapacity gives an editable copy.
 */
package unnamed;

import java.util.List;

/**
 * A list of a message's repeated field: mutable until makeImmutable, and copied with room for
 * more elements by mutableCopyWithCapacity.
 */
public interface MutableProtoList<E> extends List<E> {

    void makeImmutable();

    boolean isModifiable();

    MutableProtoList<E> mutableCopyWithCapacity(int capacity);
}
