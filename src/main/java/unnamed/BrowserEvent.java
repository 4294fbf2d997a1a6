/*
 * Builds a TrackingEvent that also carries the title and URL string resources of the page its name
 * selects.
 */
package unnamed;

import se.rensavia.androidapp.R;

/**
 * Opens one of the app's web pages in BrowserActivity: the event's name says which page, and
 * titleResId/urlResId are its title and address (string resources).
 */
public class BrowserEvent extends TrackingEvent {
    /**
     * These are string resource ids, not text, and are resolved with a Context.
     */
    public int titleResId;
    public int urlResId;

    public static BrowserEvent create(String name) {
        BrowserEvent event = new BrowserEvent();
        event.name = name;
        // A name matching no case leaves both ids at 0, the int default; a null name makes the
        // switch throw NullPointerException.
        switch (name) {
            case "event_browser_termsandconditions":
                event.titleResId = R.string.onboarding_terms_title;
                event.urlResId = R.string.onboarding_terms_url;
                break;
            // For example, event_browser_faq yields settings_faq_title and settings_faq_url.
            case "event_browser_faq":
                event.titleResId = R.string.settings_faq_title;
                event.urlResId = R.string.settings_faq_url;
                break;
            case "event_browser_partners":
                event.titleResId = R.string.settings_partners_title;
                event.urlResId = R.string.settings_partners_url;
                break;
            case "event_browser_aboutbetalo":
                event.titleResId = R.string.settings_about_title;
                event.urlResId = R.string.settings_about_url;
                break;
        }
        return event;
    }

    public static BrowserEvent browserEvent(String name) {
        // Same as create; the two names lead to one implementation.
        return create(name);
    }
}
