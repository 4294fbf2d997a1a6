/*
 * Lists the three states a config value can be in.
 */
package unnamed;

/**
 * The state a ConfigProvider reports.
 */
public enum ConfigState {
    UNKNOWN, ENABLED, DISABLED
}
