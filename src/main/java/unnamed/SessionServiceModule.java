/*
 * Module for ServiceComponent: builds the card list presenter and the CustomerDataPresenter use
 * case, each new on every call.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Builds the session's card list and its use case; ServiceComponent caches one of
 * each per session.
 */
public class SessionServiceModule {
    public CardListContract provideCardList(Context context, Handler handler, SessionModel sessionModel, Api api,
                              PreferenceStore store) {
        // A fresh CardStore is created from the context for each card list.
        return new CardListPresenter(context, handler, sessionModel, api, new CardStore(context));
    }

    public SessionService provideSessionService(SessionModel sessionModel, Api api, Prefs prefs) {
        return new CustomerDataPresenter(sessionModel, api, prefs);
    }
}
