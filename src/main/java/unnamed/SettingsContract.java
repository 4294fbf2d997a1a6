/*
 * Adds view-model binding to ErrorView for the settings screen.
 */
package unnamed;

/**
 * The settings tab (SettingsView) as its presenter sees it.
 */
public interface SettingsContract extends ErrorView {
    void bindViewModel(SettingsViewModel viewModel);
}
