/*
 * Asynchronously produces a map of strings for a Context and a set of strings, returned as a
 * ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.Map;
import java.util.Set;

public interface PropertyLoader {
    ListenableFuture<Map<String, String>> loadProperties(Context context, Set<String> set);
}
