/*
 * Hands out the one session held by SessionModelModule: every get returns that same object, and a
 * null value throws NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.model.SessionModel;

/**
 * Supplies the session model of ServiceComponent's module and fails on null.
 */
public final class SessionModelFactory implements Factory<SessionModel> {
    public final SessionModelModule module;

    public SessionModelFactory(SessionModelModule module) {
        this.module = module;
    }

    public static SessionModelFactory create(SessionModelModule module) {
        return new SessionModelFactory(module);
    }

    /**
     * Static, so other generated code can obtain the session from the module without a factory
     * instance.
     */
    public static SessionModel provideSessionModel(SessionModelModule module) {
        SessionModel session = module.provideSessionModel();
        Preconditions.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
        return session;
    }

    @Override
    public SessionModel get() {
        return provideSessionModel(module);
    }
}
