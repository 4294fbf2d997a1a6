/*
 * Builds the app-wide objects once in onCreate and hands them to the rest of the app through the
 * dependency interfaces it implements itself. These objects are a main-thread Handler, the amount
 * format, the preference store, the event dispatcher, the activity tracker, Prefs and an Api that
 * is created lazily. At login, setSession replaces any earlier session with a new SessionComponent
 * built on this object, plus a SessionKeeper given the tracker, the session and the Api.
 * clearSession and logout drop both again. The session getters return null before setSession and
 * after clearSession, so callers must not use them outside a session.
 */
package se.rensavia.androidapp.app;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.apptentive.android.sdk.Apptentive;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

import retrofit2.Retrofit;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

import unnamed.ActivityTracker;
import unnamed.ApiFactory;
import unnamed.ApiValidatorFactory;
import unnamed.ApiModule;
import unnamed.ApiProvider;
import unnamed.AppComponent;
import unnamed.AppDependencies;
import unnamed.AppComponentProvider;
import unnamed.EventDispatcher;
import unnamed.FormatProvider;
import unnamed.InputValidatorFactory;
import unnamed.PreferenceStore;
import unnamed.Prefs;
import unnamed.ServiceComponent;
import unnamed.SessionComponent;
import unnamed.SessionKeeper;
import unnamed.SessionModelModule;
import unnamed.PaymentDetailsComponent;
import unnamed.PaymentDetailsContract;

/**
 * The Application and the app's component: builds the app-level objects once, and the session
 * component when a customer logs in.
 */
public class RensaviaApp extends Application implements AppComponentProvider, AppDependencies {
    public Handler handler;
    public DecimalFormat decimalFormat;
    public PreferenceStore storage;
    public EventDispatcher eventDispatcher;
    public ActivityTracker activityTracker;
    public Prefs prefs;
    public Provider<Api> apiProvider;

    public SessionComponent sessionComponent;
    public SessionKeeper sessionKeeper;
    public InputValidatorFactory inputValidatorFactory;

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler is bound to the main Looper, so anything posted to it from any thread runs
        // on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        decimalFormat = createDecimalFormat();
        storage = new PreferenceStore();
        eventDispatcher = new EventDispatcher();
        activityTracker = new ActivityTracker();
        // From this call on, the tracker gets the lifecycle callbacks of every activity; each
        // SessionKeeper later receives this same tracker.
        registerActivityLifecycleCallbacks(activityTracker);
        // Segment in its plainest form: Analytics.with(context) makes the shared client on first
        // use, keyed by the analytics_write_key resource.
        prefs = new Prefs(this);
        Apptentive.register(this);
        // Built on first use, so the base URL setting (RetrofitFactory) may be made after start.
        final ApiModule apiModule = new ApiModule();
        // Both providers are wrapped by DoubleCheck, so each object is created once and then
        // reused. The inner one defers provideRetrofit until ApiFactory first asks for the
        // Retrofit.
        apiProvider = DoubleCheck.provider(ApiFactory.create(apiModule, DoubleCheck.provider(new Provider<Retrofit>() {
            @Override
            public Retrofit get() {
                return apiModule.provideRetrofit();
            }
        })));
    }

    /**
     * Amounts like "1 234,50": a space between thousands and a decimal comma, which the amount
     * fields and the converter read back (they drop white space and take the comma).
     */
    public static DecimalFormat createDecimalFormat() {
        // US symbols give a fixed base that does not depend on the device locale; only the two
        // separators below change. With the "#,##0.00" pattern, 1234.5 formats as "1 234,50" and
        // 0.5 as "0,50".
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols);
    }

    @Override
    public SessionComponent getSessionComponent() {
        return sessionComponent;
    }

    @Override
    public void setSession(String id, String expires) {
        // Clearing first invalidates the earlier keeper before its reference is overwritten, so no
        // old keeper is left running unseen.
        clearSession();
        SessionModel session = new SessionModel(id, expires);
        // The new component gets the session from SessionModelModule and everything app-wide from
        // this object, passed as its dependencies.
        sessionComponent = ServiceComponent.builder().setModule(new SessionModelModule(session))
                .setDependencies(this).build();
        // This can be the first getApi call, which then builds Retrofit and the Api.
        sessionKeeper = new SessionKeeper(activityTracker, session, getApi());
    }

    @Override
    public void clearSession() {
        // The dropped session is invalidated, so the keeper's next timer task stops its timer
        // instead of renewing it.
        if (sessionKeeper != null) {
            sessionKeeper.invalidateSession();
        }
        sessionKeeper = null;
        sessionComponent = null;
    }

    @Override
    public void logout() {
        clearSession();
        // The stored login goes with the session.
        prefs.preferences.edit().remove("logged_in_user").apply();
    }

    @Override
    public unnamed.Component pricingComponent() {
        // A new pricing component is built on every call, depending on this object; nothing is
        // cached.
        return unnamed.PricingComponent.builder().setApiComponent(this).build();
    }

    @Override
    public AppComponent getOnboardingDependency() {
        return this;
    }

    @Override
    public SessionComponent getPaymentDependency() {
        // This is null when no session is set.
        return sessionComponent;
    }

    @Override
    public PaymentDetailsComponent paymentDetailsComponent(String txid, PaymentDetailsContract view) {
        // The component is built on the current sessionComponent, which is null before login or
        // after clearSession.
        return new PaymentDetailsComponent(sessionComponent, txid, view);
    }

    @Override
    public AppComponentProvider getAppComponent() {
        return this;
    }

    @Override
    public InputValidatorFactory getInputValidatorFactory() {
        // Built on first use, on the main thread, whose Looper its Handler takes.
        if (inputValidatorFactory == null) {
            inputValidatorFactory = new ApiValidatorFactory(this);
        }
        return inputValidatorFactory;
    }

    @Override
    public PreferenceStore getStorage() {
        return storage;
    }

    @Override
    public ApiProvider getApiProvider() {
        return this;
    }

    @Override
    public FormatProvider getFormatProvider() {
        return this;
    }

    @Override
    public Prefs getPrefs() {
        return prefs;
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return eventDispatcher;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public Api getApi() {
        // Every call goes through the memoized provider, so all callers share one Api instance.
        return apiProvider.get();
    }

    @Override
    public DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public PreferenceStore getPreferences() {
        return storage;
    }
}
