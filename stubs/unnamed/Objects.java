// Stand-in for Play services' com.google.android.gms.common.internal.Objects: null-safe equality, a
// hash over several values and a "Name{key=value, ...}" string builder.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Objects {

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static ToStringHelper toStringHelper(Object instance) {
        return new ToStringHelper(instance);
    }

    public static final class ToStringHelper {
        private final List<String> parts = new ArrayList<>();
        private final Object instance;

        ToStringHelper(Object instance) {
            this.instance = instance;
        }

        public ToStringHelper add(String name, Object value) {
            parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(instance.getClass().getSimpleName()).append('{');
            for (int i = 0; i < parts.size(); i++) {
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(parts.get(i));
            }
            return sb.append('}').toString();
        }
    }
}
