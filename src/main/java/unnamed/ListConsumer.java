/*
 * Callback that receives a raw, untyped List through its single accept method.
 */
package unnamed;

import java.util.List;

public interface ListConsumer {
    void accept(List list);
}
