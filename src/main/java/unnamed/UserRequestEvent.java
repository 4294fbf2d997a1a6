/*
 * TrackingEvent subclass whose factories differ only in the name they set; every call returns a
 * new event.
 */
package unnamed;

/**
 * A request the user made on the onboarding screens. UserRequestHandler acts on it by name.
 */
public class UserRequestEvent extends TrackingEvent {

    public static UserRequestEvent loginEvent() {
        return create("user_requested_personal_auth");
    }

    public static UserRequestEvent pricingEvent() {
        return create("show_pricing");
    }

    public static UserRequestEvent installBankIdEvent() {
        return create("user_requested_bankid_install");
    }

    public static UserRequestEvent upgradeEvent() {
        return create("user_requested_playstore_upgrade");
    }

    /**
     * Shared by the named factories; name is the only field this class sets.
     */
    public static UserRequestEvent create(String name) {
        UserRequestEvent event = new UserRequestEvent();
        event.name = name;
        return event;
    }
}
