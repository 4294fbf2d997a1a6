// Stand-in for an R8-named collections helper (wk2) of the bundled protobuf runtime: b() gives
// an iterator over nothing.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class wk2 {
    public static <T> Iterator<T> b() {
        return Collections.emptyIterator();
    }
}
