/*
 * Builds the add-card screen's graph from a Builder, which must be given the session component,
 * the add-card module and the activity module. The presenter provider is wrapped in DoubleCheck,
 * so the first get() creates one AddCardPresenter from the activity context and the session's Api,
 * SessionModel and card list. Every later get() returns that same presenter. The network listener
 * provider forwards to it, which is how a network chosen in the selection view reaches the
 * fragment's presenter.
 */
package unnamed;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.rensavia.androidapp.views.addcard.CardNetworkSelectionView;

/**
 * AddCardComponent over the session component: one AddCardPresenter for the screen, which is both
 * the fragment's presenter and the network selection's listener.
 */
public final class AddCardInjector implements AddCardComponent {
    public final Provider<AddCardPresenter> presenterProvider;
    public final Provider<ResultListener> networkListenerProvider;

    private AddCardInjector(final Builder builder) {
        presenterProvider = DoubleCheck.provider(new Provider<AddCardPresenter>() {
            @Override
            public AddCardPresenter get() {
                // The builder's fields are read on this first call, not when the injector is
                // built.
                SessionComponent session = builder.sessionComponent;
                return builder.addCardModule.provideAddCardPresenter(builder.activityModule.provideContext(),
                        session.getApi(), session.getSessionModel(), session.getCardList());
            }
        });
        networkListenerProvider = new Provider<ResultListener>() {
            @Override
            public ResultListener get() {
                return presenterProvider.get();
            }
        };
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(AddCardFragment fragment) {
        fragment.presenter = presenterProvider.get();
    }

    @Override
    public void inject(CardNetworkSelectionView view) {
        // A new CardNetworkInjector is made on each call, but it still hands the view the shared
        // presenter, because it is given the forwarding provider.
        new CardNetworkInjector(networkListenerProvider).injectMembers(view);
    }

    public static final class Builder {
        public SessionComponent sessionComponent;
        public AddCardModule addCardModule;
        public ActivityModule activityModule;

        public Builder sessionComponent(SessionComponent sessionComponent) {
            this.sessionComponent = Preconditions.checkNotNull(sessionComponent);
            return this;
        }

        public Builder addCardModule(AddCardModule addCardModule) {
            this.addCardModule = Preconditions.checkNotNull(addCardModule);
            return this;
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public AddCardComponent build() {
            // The setters already reject null, so this only catches a setter that was never
            // called. For example, omitting activityModule fails here rather than at the first
            // injection.
            if (sessionComponent == null || addCardModule == null || activityModule == null) {
                throw new IllegalStateException("AddCardInjector needs its session component and both modules");
            }
            return new AddCardInjector(this);
        }
    }
}
