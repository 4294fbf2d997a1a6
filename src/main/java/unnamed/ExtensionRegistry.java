package unnamed;

/**
 * The extensions known while parsing; the empty registry knows none.
 */
public class ExtensionRegistry {

    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static ExtensionRegistry init() {
        return EMPTY;
    }
}
