/*
 * Saves a new recipient for the signed-in customer through the Api. The stored Destination goes to
 * whichever listener is attached when the server answers, and attach and detach bracket a screen's
 * lifetime.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.SessionModel;

public class AccountRepositoryImpl implements AddRecipientPresenter {
    public Api api;
    public SessionModel session;
    /**
     * Null between detach and the next attach, and an answer that arrives then is dropped.
     */
    public DestinationListener listener;

    public AccountRepositoryImpl(Api api, SessionModel session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void attach(DestinationListener listener) {
        this.listener = listener;
    }

    @Override
    public void detach() {
        listener = null;
    }

    @Override
    public void submitForm(Destination destination) {
        // The customer id is read from the session at submit time. Failures fall through to
        // ApiCallback's empty defaults, so the listener hears only of success.
        api.createRecipient(session.getUser().getUniversalCustomerId(), destination)
                .enqueue(new ApiCallback<Destination>() {
                    @Override
                    public void onSuccess(Destination saved) {
                        if (listener != null) {
                            listener.onDestinationSelected(saved);
                        }
                    }
                });
    }
}
