/*
 * Read-only access to a configuration: an enabled flag, a count and a ConfigState.
 */
package unnamed;

public interface ConfigProvider {
    boolean isEnabled();

    int getCount();

    ConfigState getState();
}
