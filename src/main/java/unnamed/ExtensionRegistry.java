/*
 * Keeps extensions in a map keyed by message class name and field number.
 */
package unnamed;

/**
 * The extensions known while parsing; the empty registry knows none.
 */
public class ExtensionRegistry {

    /**
     * init always returns this one shared instance, so anything added to it is seen by every
     * caller of init.
     */
    public static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public final java.util.Map<String, Object> extensionsByNumber = new java.util.HashMap<>();

    public static ExtensionRegistry init() {
        return EMPTY;
    }

    private static String key(MessageLite containingType, int number) {
        // The key depends only on the runtime class: a message of class unnamed.Foo with number 3
        // gives "unnamed.Foo#3", whichever instance is passed.
        return containingType.getClass().getName() + "#" + number;
    }

    /** Registers the extension with this number of the given message type. */
    public void add(MessageLite containingType, int number, Object extension) {
        extensionsByNumber.put(key(containingType, number), extension);
    }

    /** The extension with this number of the given message type, or null. */
    public Object findExtensionByNumber(MessageLite containingType, int number) {
        return extensionsByNumber.get(key(containingType, number));
    }
}
