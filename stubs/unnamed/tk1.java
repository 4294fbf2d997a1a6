// Stand-in for the R8-obfuscated ads SDK class tk1 (a registry of listeners per web view key):
// a(key) gives the key's registry, whose a(listener) removes the listener.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class tk1 {
    private static final Map<Object, tk1> REGISTRIES = new HashMap<>();

    public final List<qj1> listeners = new ArrayList<>();

    public static synchronized tk1 a(Object key) {
        tk1 registry = REGISTRIES.get(key);
        if (registry == null) {
            registry = new tk1();
            REGISTRIES.put(key, registry);
        }
        return registry;
    }

    public synchronized void a(qj1 listener) {
        listeners.remove(listener);
    }
}
