// Stand-in for the ads SDK's GMSG handler interface (zzv): handles one message from an ad web view
// with its parameters.
package unnamed;

import java.util.Map;

public interface Loader<T> {
    void handle(T source, Map<String, String> params);
}
