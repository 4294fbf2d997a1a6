// Stand-in for an R8-named type adapter (xj2) that a TypeAdapterLookup hands out for a class:
// it converts values to that class.
package unnamed;

public class xj2 {
    public final Class<?> type;

    public xj2(Class<?> type) {
        this.type = type;
    }

    public Object convert(Object value) {
        return type.cast(value);
    }
}
