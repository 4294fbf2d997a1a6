package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * What the logged-in customer's screens load through: the session (whose user names the customer)
 * and the Api. The session component is one (SessionComponent.getUseCase); FormatterFactory calls
 * it SessionStore.
 */
public interface SessionService {
    SessionModel getSessionModel();

    Api getApi();
}
