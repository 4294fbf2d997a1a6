/*
 * Exposes session-scoped and app-level objects to the screen components built under a logged-in
 * session. getStorage and getPreferences both return PreferenceStore, so callers choose by method,
 * not by type.
 */
package unnamed;

import android.os.Handler;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * What a logged-in screen depends on: the session and the app-level objects. Implemented by
 * ServiceComponent; exists only while a customer is logged in (AppComponent.getSessionComponent).
 */
public interface SessionComponent {
    Prefs getPrefs();

    DecimalFormat getDecimalFormat();

    Api getApi();

    /** The customer's cards and the selected card: one CardListPresenter for the session. */
    CardListContract getCardList();

    EventDispatcher getEventDispatcher();

    PreferenceStore getStorage();

    PreferenceStore getPreferences();

    SessionModel getSessionModel();

    /**
     * The Android Handler given out for the session's objects; provideCardList passes it to the
     * card list.
     */
    Handler getHandler();

    /** The session and Api that the logged-in screens load through. */
    SessionService getUseCase();
}
