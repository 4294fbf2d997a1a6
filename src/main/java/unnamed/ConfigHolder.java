/*
 * Bundles an ad config store with a StoreHelper built from the listener at construction; both are
 * final and exposed through getters.
 */
package unnamed;

@KeepAlive
public final class ConfigHolder {
    public final AdConfigStore config;
    public final StoreHelper helper;

    public ConfigHolder(AdConfigStore config, AdEventListener listener) {
        this.config = config;
        this.helper = new StoreHelper(listener);
    }

    public final AdConfigStore getConfig() {
        return this.config;
    }

    public final StoreHelper getHelper() {
        return this.helper;
    }
}
