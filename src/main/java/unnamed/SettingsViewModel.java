/*
 * An immutable snapshot handed to SettingsContract.bindViewModel; showing a change means building
 * a new instance.
 */
package unnamed;

/**
 * What the settings tab shows: the newsletter choice, the unread customer-service messages and the
 * app version.
 */
public class SettingsViewModel {
    public final boolean newsletterSubscribed;
    /**
     * A plain count, with no check against negative values.
     */
    public final int unreadMessages;
    public final String version;

    public SettingsViewModel(boolean newsletterSubscribed, int unreadMessages, String version) {
        this.newsletterSubscribed = newsletterSubscribed;
        this.unreadMessages = unreadMessages;
        this.version = version;
    }
}
