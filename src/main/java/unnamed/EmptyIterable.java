package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    
    /**
     * Holds no state, and each iterator() call returns Collections.emptyIterator().
     */
    @Override
    public final Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

}
