// Stand-in for the ads SDK's source of setting values (the preferences or JSON a setting is read
// from).
package unnamed;

public class ValueSource {
    public final Object value;

    public ValueSource(Object value) {
        this.value = value;
    }

    public static Object getValue(ValueSource source) {
        return source.value;
    }
}
