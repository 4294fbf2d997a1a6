// Stand-in for the transport runtime's database name module (R8 name rl).
package unnamed;

import dagger.internal.Factory;

public final class rl {
    public static Factory<String> a() {
        return () -> "com.google.android.datatransport.events";
    }
}
