/*
 * Wraps a single session fixed at construction, and provideSessionModel returns that same object
 * on every call. A null session passes through here and is rejected by SessionModelFactory.
 */
package unnamed;

import se.rensavia.androidapp.data.model.SessionModel;

/**
 * ServiceComponent's module: the logged-in session it is built for (one component per login).
 */
public class SessionModelModule {
    public final SessionModel session;

    public SessionModelModule(SessionModel session) {
        this.session = session;
    }

    public SessionModel provideSessionModel() {
        return session;
    }
}
