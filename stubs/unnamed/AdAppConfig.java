// Stand-in for the ads SDK's app configuration (unnamed.AppConfig is the app's own): the settings
// the SDK reads.
package unnamed;

public interface AdAppConfig {
    SettingsManager getSettings();
}
