// Stand-in for the type adapter that a TypeAdapterLookup hands out for a class: it converts values
// to that class.
package unnamed;

public class TypeAdapter {
    public final Class<?> type;

    public TypeAdapter(Class<?> type) {
        this.type = type;
    }

    public Object convert(Object value) {
        return type.cast(value);
    }
}
