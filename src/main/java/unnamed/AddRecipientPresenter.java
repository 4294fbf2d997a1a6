/*
 * Call attach before submitForm and detach when the screen goes, so answers that arrive later
 * reach no listener.
 */
package unnamed;

import se.rensavia.androidapp.data.model.Destination;

/**
 * Saves a new recipient on the server and tells the listener, which opens the payment step.
 */
public interface AddRecipientPresenter {
    void attach(DestinationListener listener);
    void detach();
    void submitForm(Destination destination);
}
