// Stand-in for the R8-obfuscated ads SDK class bl0 (a loader of ad data: a(data) loads it, b() stops
// loading); member names are as the callers use them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class bl0 {
    public final List<String> loaded = new ArrayList<>();
    public boolean stopped;

    public void a(String data) {
        loaded.add(data);
    }

    public void b() {
        stopped = true;
    }
}
