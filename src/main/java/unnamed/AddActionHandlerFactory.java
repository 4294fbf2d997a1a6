/*
 * Dagger factory for AddActionHandler: each get() asks SessionModule.provideAddActionHandler
 * again, with no caching. A null result throws a NullPointerException carrying the message below
 * instead of being returned.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddActionHandlerFactory implements Factory<AddActionHandler> {
    public final SessionModule module;

    public AddActionHandlerFactory(SessionModule module) {
        this.module = module;
    }

    @Override
    public AddActionHandler get() {
        return Preconditions.checkNotNull(module.provideAddActionHandler(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AddActionHandlerFactory create(SessionModule module) {
        return new AddActionHandlerFactory(module);
    }
}
