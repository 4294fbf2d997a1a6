package unnamed;

import android.os.Handler;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.api.Api;

/**
 * The app's own component, implemented by the Application (RensaviaApp): app-level objects, and the
 * session component that exists only while a customer is logged in.
 */
public interface AppComponent extends ApiProvider, FormatProvider {
    /** Null while no customer is logged in. */
    SessionComponent getSessionComponent();

    /** Starts a session after login: builds the session component and keeps the session alive. */
    void setSession(String id, String expires);

    /** Drops the session component and stops renewing the session. */
    void clearSession();

    /** Ends the customer's session. */
    void logout();

    /** The pricing screens' component (PricingComponent), for public and logged-in pricing. */
    Component pricingComponent();

    /** What the onboarding screen's component depends on: the app-level objects. */
    AppComponent getOnboardingDependency();

    /** What the payment screen's component depends on: the session component. */
    SessionComponent getPaymentDependency();

    AppComponentProvider getAppComponent();

    /** The payment details screen's component for one transaction (the session's). */
    PaymentDetailsComponent paymentDetailsComponent(String txid, PaymentDetailsContract view);

    /** Holds requests, callbacks and components until their owner releases them. */
    PreferenceStore getStorage();

    ApiProvider getApiProvider();

    FormatProvider getFormatProvider();

    Prefs getPrefs();

    EventDispatcher getEventDispatcher();

    /** The main-thread handler. */
    Handler getHandler();

    Api getApi();

    DecimalFormat getDecimalFormat();
}
