/*
 * Dagger factory that builds a TaskController through AccountModule.provideTaskController, passing
 * it a SessionModel, an Api and an AccountDispatcher. get() resolves all three providers on every
 * call and asks the module again each time, so any reuse of one instance depends on the module or
 * component, not this class. The static create, provide and provideInstance methods let generated
 * code use the same steps with or without an instance.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

public final class TaskControllerProvideFactory implements Factory<TaskController> {
    public final AccountModule module;

    public final Provider<SessionModel> sessionModelProvider;

    public final Provider<Api> apiProvider;

    public final Provider<AccountModule.AccountDispatcher> dispatcherProvider;

    public TaskControllerProvideFactory(AccountModule module, Provider<SessionModel> sessionModelProvider,
                            Provider<Api> apiProvider, Provider<AccountModule.AccountDispatcher> dispatcherProvider) {
        // The constructor only stores the providers, and none of them is resolved until get()
        // runs.
        this.module = module;
        this.sessionModelProvider = sessionModelProvider;
        this.apiProvider = apiProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static TaskControllerProvideFactory create(AccountModule module, Provider<SessionModel> sessionModelProvider,
                                          Provider<Api> apiProvider,
                                          Provider<AccountModule.AccountDispatcher> dispatcherProvider) {
        return new TaskControllerProvideFactory(module, sessionModelProvider, apiProvider, dispatcherProvider);
    }

    // Resolves every provider, then builds the instance from the resolved values.
    public static TaskController provide(AccountModule module, Provider<SessionModel> sessionModelProvider, Provider<Api> apiProvider, Provider<AccountModule.AccountDispatcher> dispatcherProvider) {
        // The providers are resolved in argument order: session model, then api, then dispatcher.
        return provideInstance(module, sessionModelProvider.get(), apiProvider.get(), dispatcherProvider.get());
    }

    public static TaskController provideInstance(AccountModule module, SessionModel sessionModel, Api api, AccountModule.AccountDispatcher dispatcher) {
        TaskController controller = module.provideTaskController(sessionModel, api, dispatcher);
        // If the module returns null, this throws with the given message instead of handing null
        // to the caller.
        Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
        return controller;
    }

    @Override
    public TaskController get() {
        return provide(module, sessionModelProvider, apiProvider, dispatcherProvider);
    }
}
