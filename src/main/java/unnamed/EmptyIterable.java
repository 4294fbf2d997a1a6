package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements Iterable<Object> {
    
    /**
     * Holds no state, and each iterator() call delegates to wk2.b().
     */
    @Override
    public final Iterator<Object> iterator() {
        return wk2.b();
    }

}
