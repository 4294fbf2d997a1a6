/*
 * Returns the config value stored under the key spec's key, read from the store's values on each
 * get call.
 */
package unnamed;

public final class StringConfigSupplier implements ConfigSupplier {
  public final ConfigKeySpec keySpec;
  public final ConfigStore configStore;

  public StringConfigSupplier(ConfigKeySpec keySpec, ConfigStore configStore)
  {
    this.keySpec = keySpec;
    this.configStore = configStore;
  }

  @Override
  public final Object get()
  {
    // The cast throws ClassCastException if the stored value is not a String.
    return (String)this.configStore.getValues().get(this.keySpec.key);
  }
}
