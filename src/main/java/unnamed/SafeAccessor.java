/*
 * Null-tolerant helpers over a settings store: each returns null or false instead of calling
 * through when the store or key is absent.
 */
package unnamed;

@ApiMarker
public final class SafeAccessor {

    public static SettingKey getOrNull(SettingsStore store) {
        return store == null ? null : store.getKey();
    }


    public static boolean containsAny(SettingsStore store, SettingKey key, String... namespaces) {
        if (store == null || key == null) return false;
        return store.containsAny(key, namespaces);
    }
}
