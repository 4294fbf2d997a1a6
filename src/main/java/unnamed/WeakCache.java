package unnamed;

import java.util.WeakHashMap;

public abstract class WeakCache {

    static {
        new WeakHashMap<>();
    }

    public abstract void setLimit(int size);
}
