/*
 * Creates an AddCardPresenter with the add-card activity this module was given, and the presenter
 * finishes that activity once the card is saved. The other dependencies come from the caller, and
 * each call makes a new presenter.
 */
package unnamed;

import android.content.Context;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.addcard.AddCardActivity;

/**
 * Builds the add-card presenter, which closes the given activity when the card is added.
 */
public class AddCardModule {
    public final AddCardActivity activity;

    public AddCardModule(AddCardActivity activity) {
        this.activity = activity;
    }

    public AddCardPresenter provideAddCardPresenter(Context context, Api api, SessionModel session, CardListContract cards) {
        return new AddCardPresenter(context, activity, api, session, cards);
    }
}
