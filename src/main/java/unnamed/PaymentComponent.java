/*
 * Wires the payment screens' dependencies in the manner of a Dagger component. Builder takes a
 * presenter module and the parent SessionComponent. From them initialize builds providers:
 * DoubleCheck ones create their object once per component, and the nested static providers fetch
 * from the parent on every get, throwing if it returns null. The inject methods push those objects
 * into views, fragments and the activity and return the same instance. A PaymentSubcomponent,
 * built with a PaymentDestination and a PaymentFragmentModule, serves the later payment fragments,
 * reusing this component's cached providers and adding its own.
 */
package unnamed;

import android.os.Handler;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.payment.NewPaymentView;
import se.rensavia.androidapp.views.payment.invoice.InvoicePaymentFragment;
import se.rensavia.androidapp.views.payment.invoicecountries.InvoiceCountriesView;
import se.rensavia.androidapp.views.payment.precompletion.PreCompletionFragment;
import se.rensavia.androidapp.views.payment.recipients.add.AddRecipientFragment;

public final class PaymentComponent implements PaymentInjector {
	/**
	 * Every Provider field here is wrapped in DoubleCheck by initialize, so each creates its value
	 * on the first get and returns that same object to every later caller of this component.
	 */
	public Provider<PaymentNavigation> navigationProvider;
	public Provider<ActionDispatcher> actionDispatcherProvider;
	public Provider<MenuController> menuControllerProvider;
	public Provider<CardsPresenter> cardsPresenterProvider;
	public Provider<InvoiceCountriesPresenter> countriesProvider;
	public Provider<PaymentPresenter> recipientsProvider;
	public Provider<AddRecipientPresenter> addRecipientProvider;
	public Provider<PaymentPresenter> transactionsPresenterProvider;
	public Provider<PreCompletionPresenter> preCompletionProvider;
	public Provider<SecurePaymentContract> securePaymentProvider;
	/**
	 * Parent component; the plain providers and the direct getter calls in the inject methods read
	 * from it when they run, not at construction.
	 */
	public SessionComponent appComponent;
	/**
	 * The plain provider fields from here down are not cached: each get asks appComponent again.
	 */
	public CardListProvider cardListProvider;
	public HandlerProvider handlerProvider;
	public PreferencesProvider preferencesProvider;
	public SessionModelProvider sessionProvider;
	public ApiProvider apiProvider;
	public ConfigProvider configProvider;
	public EventDispatcherProvider eventDispatcherProvider;
	public SessionServiceProvider sessionServiceProvider;
    /**
     * Reached through Builder.build, which has already rejected a missing presenterModule or
     * appComponent.
     */
    public PaymentComponent(PaymentComponent.Builder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a fresh builder on every call; presenterModule and appComponent must both be set on
     * it before build.
     */
    public static PaymentComponent.Builder builder() {
    	return new PaymentComponent.Builder();
	}

	/**
	 * Order matters because each factory receives the provider fields as they are at that moment,
	 * so a field passed before its assignment would reach the factory as null. Calling this again
	 * would replace every provider and drop all cached objects.
	 */
	public final void initialize(final PaymentComponent.Builder builder) {
		this.appComponent = builder.appComponent;
		this.cardListProvider = new CardListProvider(builder.appComponent);
		// Depends only on the module, so its position in the sequence is free.
		this.navigationProvider = DoubleCheck.provider(PaymentNavigationFactory.create(builder.presenterModule));
		this.handlerProvider = new HandlerProvider(builder.appComponent);
		this.eventDispatcherProvider = new EventDispatcherProvider(builder.appComponent);
		this.sessionServiceProvider = new SessionServiceProvider(builder.appComponent);
		// Needs cardListProvider, navigationProvider, handlerProvider, eventDispatcherProvider and
		// sessionServiceProvider, all assigned above. This provider supplies the ActionDispatcher
		// injected into almost every view and fragment.
		this.actionDispatcherProvider = DoubleCheck.provider(ActionDispatcherFactory.create(builder.presenterModule,
				this.cardListProvider, this.navigationProvider, this.handlerProvider, this.eventDispatcherProvider, this.sessionServiceProvider));
		// Like navigation, depends only on the module.
		this.menuControllerProvider = DoubleCheck.provider(MenuControllerFactory.create(builder.presenterModule));
		this.cardsPresenterProvider = DoubleCheck.provider(PaymentCardsPresenterFactory.create(builder.presenterModule, this.cardListProvider));
		// apiProvider and configProvider must be assigned before countriesProvider, the first
		// factory that takes them.
		this.apiProvider = new ApiProvider(this.appComponent);
		this.configProvider = new ConfigProvider(this.appComponent);
		this.countriesProvider = DoubleCheck.provider(CountriesPresenterFactory.create(builder.presenterModule, this.cardListProvider, this.apiProvider, this.configProvider));
		// sessionProvider and preferencesProvider must precede the factories below that take them.
		this.sessionProvider = new SessionModelProvider(this.appComponent);
		this.preferencesProvider = new PreferencesProvider(this.appComponent);
		// preferencesProvider is a PreferencesProvider and supplies the PreferenceStore from
		// getPreferences.
		this.recipientsProvider = DoubleCheck.provider(PaymentPresenterFactory.create(builder.presenterModule, this.apiProvider, this.sessionProvider, this.preferencesProvider));
		this.addRecipientProvider = DoubleCheck.provider(AddRecipientPresenterFactory.create(builder.presenterModule, this.apiProvider, this.sessionProvider));
		this.transactionsPresenterProvider = DoubleCheck.provider(TransactionsPresenterFactory.create(builder.presenterModule, this.apiProvider, this.sessionProvider));
		// The last two presenters depend only on the module and apiProvider.
		this.preCompletionProvider = DoubleCheck.provider(PreCompletionPresenterFactory.create(builder.presenterModule, this.apiProvider));
		this.securePaymentProvider = DoubleCheck.provider(SecurePaymentContractFactory.create(builder.presenterModule, this.apiProvider));
	}

	/**
	 * Fills the fields of an already-built view and returns the same instance. The card list is asked
	 * from appComponent on each call, and a null answer stops injection with the given message.
	 */
	public final NewPaymentView injectNewPaymentView(NewPaymentView instance) {
		NewPaymentViewInjector.injectCardList(instance, Preconditions.checkNotNull(this.appComponent.getCardList(), "Cannot return null from a non-@Nullable component method"));
		// The action dispatcher and menu controller are cached, so this view shares them with
		// every other view and fragment this component injects.
		NewPaymentViewInjector.injectActionDispatcher(instance, this.actionDispatcherProvider.get());
		NewPaymentViewInjector.injectMenuController(instance, this.menuControllerProvider.get());
		return instance;
	}

	/**
	 * All three values come from cached providers, so repeated injections receive the same
	 * objects.
	 */
	public final CardsView injectCardsView(CardsView instance) {
		CardsViewInjector.injectActionDispatcher(instance, this.actionDispatcherProvider.get());
		CardsViewInjector.injectPresenter(instance, this.cardsPresenterProvider.get());
		CardsViewInjector.injectMenuController(instance, this.menuControllerProvider.get());
		return instance;
	}

	/**
	 * The countries presenter, action dispatcher and menu controller are all cached per component.
	 */
	public final InvoiceCountriesView injectInvoiceCountriesView(InvoiceCountriesView instance) {
		InvoiceCountriesViewInjector.injectCountriesPresenter(instance, this.countriesProvider.get());
		InvoiceCountriesViewInjector.injectActionDispatcher(instance, this.actionDispatcherProvider.get());
		InvoiceCountriesViewInjector.injectMenuController(instance, this.menuControllerProvider.get());
		return instance;
	}

	/**
	 * Receives the presenter built with the preferences provider, and unlike most targets here no
	 * menu controller.
	 */
	public final DestinationsFragment injectDestinationsFragment(DestinationsFragment instance) {
		RecipientsViewInjector.injectPaymentPresenter(instance, this.recipientsProvider.get());
		RecipientsViewInjector.injectActionDispatcher(instance, this.actionDispatcherProvider.get());
		return instance;
	}

	public final AddRecipientFragment injectAddRecipientFragment(AddRecipientFragment instance) {
		AddRecipientFragmentInjector.injectAddRecipientPresenter(instance, this.addRecipientProvider.get());
		AddRecipientFragmentInjector.injectActionDispatcher(instance, this.actionDispatcherProvider.get());
		AddRecipientFragmentInjector.injectMenuController(instance, this.menuControllerProvider.get());
		return instance;
	}

	/**
	 * The activity gets only the cached navigator and menu controller, sharing them with the
	 * views.
	 */
	public final NewPaymentActivity injectNewPaymentActivity(NewPaymentActivity instance) {
		NewPaymentActivityInjector.injectNavigator(instance, this.navigationProvider.get());
		NewPaymentActivityInjector.injectMenuController(instance, this.menuControllerProvider.get());
		return instance;
	}

	/**
	 * Each call returns a new builder bound to this component, so every subcomponent it builds
	 * reuses this component's cached providers.
	 */
	@Override
	public PaymentFragmentComponent.ComponentBuilder subcomponentBuilder() {
		return new PaymentSubcomponentBuilder();
	}

	/**
	 * Each inject overload delegates to the matching injectX method and drops the returned
	 * instance.
	 */
	@Override
	public void inject(NewPaymentView view) {
		this.injectNewPaymentView(view);
	}

	@Override
	public void inject(CardsView view) {
		this.injectCardsView(view);
	}

	@Override
	public void inject(InvoiceCountriesView view) {
		this.injectInvoiceCountriesView(view);
	}

	@Override
	public void inject(DestinationsFragment view) {
		this.injectDestinationsFragment(view);
	}

	@Override
	public void inject(AddRecipientFragment view) {
		this.injectAddRecipientFragment(view);
	}

	@Override
	public void inject(NewPaymentActivity view) {
		this.injectNewPaymentActivity(view);
	}

	/**
	 * Asks appComponent for the card list on every get and throws NullPointerException with the
	 * message when it is null; nothing is cached.
	 */
	public static class CardListProvider implements Provider<CardListContract> {
		public final SessionComponent appComponent;

		public CardListProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}
		@Override
		public CardListContract get() {
			return Preconditions.checkNotNull(this.appComponent.getCardList(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Same pattern as CardListProvider, for the Handler.
	 */
	public static class HandlerProvider implements Provider<Handler> {
		public final SessionComponent appComponent;

		public HandlerProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Handler get() {
			return Preconditions.checkNotNull(this.appComponent.getHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Supplies the EventDispatcher; it is stored as eventDispatcherProvider.
	 */
	public static class EventDispatcherProvider implements Provider<EventDispatcher> {
		public final SessionComponent appComponent;

		public EventDispatcherProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public EventDispatcher get() {
			return Preconditions.checkNotNull(this.appComponent.getEventDispatcher(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Supplies the SessionService; it is stored as sessionServiceProvider and passed to
	 * ActionDispatcherFactory in that role.
	 */
	public static class SessionServiceProvider implements Provider<SessionService> {
		public final SessionComponent appComponent;

		public SessionServiceProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public SessionService get() {
			// Reads getUseCase from the parent on every call.
			return Preconditions.checkNotNull(this.appComponent.getUseCase(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Fetches the Api from the parent on each get, rejecting null; several presenter factories
	 * share this one provider.
	 */
	public static class ApiProvider implements Provider<Api> {
		public final SessionComponent appComponent;

		public ApiProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public Api get() {
			return Preconditions.checkNotNull(this.appComponent.getApi(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Fetches the storage PreferenceStore on each get, rejecting null; it is handed only to the
	 * countries presenter factory.
	 */
	public static class ConfigProvider implements Provider<PreferenceStore> {
		public final SessionComponent appComponent;

		public ConfigProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public PreferenceStore get() {
			return Preconditions.checkNotNull(this.appComponent.getStorage(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Fetches the SessionModel on each get, rejecting null; the inject methods call
	 * getSessionModel directly instead of using this provider.
	 */
	public static class SessionModelProvider implements Provider<SessionModel> {
		public final SessionComponent appComponent;

		public SessionModelProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public SessionModel get() {
			return Preconditions.checkNotNull(this.appComponent.getSessionModel(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Supplies a PreferenceStore from getPreferences, separate from ConfigProvider, which uses
	 * getStorage. It is stored as preferencesProvider.
	 */
	public static class PreferencesProvider implements Provider<PreferenceStore> {
		public final SessionComponent appComponent;

		public PreferencesProvider(SessionComponent appComponent) {
			this.appComponent = appComponent;
		}

		@Override
		public PreferenceStore get() {
			return Preconditions.checkNotNull(this.appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
		}
	}

	/**
	 * Child of PaymentComponent for the later payment fragments. Its own three providers are
	 * cached per subcomponent, and everything else comes from the enclosing component through
	 * PaymentComponent.this.
	 */
	public final class PaymentSubcomponent implements PaymentFragmentComponent {
		/**
		 * All three are derived from the same PaymentDestination and cached, so every fragment
		 * injected by one subcomponent sees the same transaction holder, invoice country and
		 * destination.
		 */
		public Provider<InvoiceCountry> invoiceCountry;
		public Provider<TransactionWithAmount> transactionHolder;
		public Provider<Destination> destination;
		/**
		 * Kept only for getPaymentDetails.
		 */
		public PaymentFragmentModule module;

		public PaymentSubcomponent(PaymentSubcomponentBuilder builder) {
			this.initialize(builder);
		}

		/**
		 * The three providers depend only on builder.paymentDestination, so their order is free;
		 * build has already rejected a missing destination or module.
		 */
		public final void initialize(PaymentSubcomponentBuilder builder) {
			this.transactionHolder = DoubleCheck.provider(TransactionHolderFactory.create(builder.paymentDestination));
			this.invoiceCountry = DoubleCheck.provider(InvoiceCountryFactory.create(builder.paymentDestination));
			this.destination = DoubleCheck.provider(DestinationFactory.create(builder.paymentDestination));
			this.module = builder.module;
		}

		/**
		 * Not cached: builds a new PaymentDetails on each call from the module and the prefs read
		 * from appComponent at that moment, and throws if the prefs are null.
		 */
		public final PaymentDetails getPaymentDetails() {
			return PaymentDetailsFactory.create(this.module, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getPrefs(), "Cannot return null from a non-@Nullable component method"));
		}

		/**
		 * Gets the transactions presenter, the same instance InvoicePaymentFragment and its
		 * siblings receive, plus the session model and DecimalFormat fetched from appComponent on
		 * each injection.
		 */
		public final PaymentFragment injectPaymentFragment(PaymentFragment instance) {
			PaymentFragmentInjector.injectPaymentPresenter(instance, PaymentComponent.this.transactionsPresenterProvider.get());
			PaymentFragmentInjector.injectSessionModel(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getSessionModel(), "Cannot return null from a non-@Nullable component method"));
			PaymentFragmentInjector.injectDecimalFormat(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getDecimalFormat(), "Cannot return null from a non-@Nullable component method"));
			PaymentFragmentInjector.injectActionDispatcher(instance, PaymentComponent.this.actionDispatcherProvider.get());
			PaymentFragmentInjector.injectTransactionHolder(instance, this.transactionHolder.get());
			PaymentFragmentInjector.injectDestination(instance, this.destination.get());
			PaymentFragmentInjector.injectMenuController(instance, PaymentComponent.this.menuControllerProvider.get());
			return instance;
		}

		/**
		 * Takes the same values as PaymentFragment except the destination, and adds the
		 * subcomponent's cached invoice country.
		 */
		public final InvoicePaymentFragment injectInvoicePaymentFragment(InvoicePaymentFragment instance) {
			InvoicePaymentFragmentInjector.injectPresenter(instance, PaymentComponent.this.transactionsPresenterProvider.get());
			InvoicePaymentFragmentInjector.injectSession(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getSessionModel(), "Cannot return null from a non-@Nullable component method"));
			InvoicePaymentFragmentInjector.injectFormat(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getDecimalFormat(), "Cannot return null from a non-@Nullable component method"));
			InvoicePaymentFragmentInjector.injectTransactionHolder(instance, this.transactionHolder.get());
			InvoicePaymentFragmentInjector.injectActionDispatcher(instance, PaymentComponent.this.actionDispatcherProvider.get());
			InvoicePaymentFragmentInjector.injectCountry(instance, this.invoiceCountry.get());
			InvoicePaymentFragmentInjector.injectMenuController(instance, PaymentComponent.this.menuControllerProvider.get());
			return instance;
		}

		/**
		 * Uses the pre-completion presenter and receives the same TransactionWithAmount object as
		 * the other fragments of this subcomponent.
		 */
		public final PreCompletionFragment injectPreCompletionFragment(PreCompletionFragment instance) {
			PreCompletionFragmentInjector.injectPresenter(instance, PaymentComponent.this.preCompletionProvider.get());
			PreCompletionFragmentInjector.injectSession(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getSessionModel(), "Cannot return null from a non-@Nullable component method"));
			PreCompletionFragmentInjector.injectFormat(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getDecimalFormat(), "Cannot return null from a non-@Nullable component method"));
			PreCompletionFragmentInjector.injectTransactionHolder(instance, this.transactionHolder.get());
			PreCompletionFragmentInjector.injectActionDispatcher(instance, PaymentComponent.this.actionDispatcherProvider.get());
			PreCompletionFragmentInjector.injectMenuController(instance, PaymentComponent.this.menuControllerProvider.get());
			return instance;
		}

		/**
		 * The only injection that calls getPaymentDetails, so each SecurePaymentFragment gets its
		 * own new PaymentDetails; it gets no menu controller.
		 */
		public final SecurePaymentFragment injectSecurePaymentFragment(SecurePaymentFragment instance) {
			SecurePaymentFragmentInjector.injectTransactionHolder(instance, this.transactionHolder.get());
			SecurePaymentFragmentInjector.injectActionDispatcher(instance, PaymentComponent.this.actionDispatcherProvider.get());
			SecurePaymentFragmentInjector.injectSession(instance, Preconditions.checkNotNull(PaymentComponent.this.appComponent.getSessionModel(), "Cannot return null from a non-@Nullable component method"));
			SecurePaymentFragmentInjector.injectPaymentDetails(instance, this.getPaymentDetails());
			SecurePaymentFragmentInjector.injectSecurePayment(instance, PaymentComponent.this.securePaymentProvider.get());
			return instance;
		}

		/**
		 * Each overload delegates to the matching injectX method and drops the returned instance.
		 */
		@Override
		public void inject(PaymentFragment view) {
			this.injectPaymentFragment(view);
		}

		@Override
		public void inject(InvoicePaymentFragment view) {
			this.injectInvoicePaymentFragment(view);
		}

		@Override
		public void inject(PreCompletionFragment view) {
			this.injectPreCompletionFragment(view);
		}

		@Override
		public void inject(SecurePaymentFragment view) {
			this.injectSecurePaymentFragment(view);
		}
	}

	/**
	 * Collects the PaymentDestination and PaymentFragmentModule. The with overloads and setters
	 * reject null at once, and build rejects a value that was never set.
	 */
	public final class PaymentSubcomponentBuilder implements PaymentFragmentComponent.ComponentBuilder {
		public PaymentDestination paymentDestination;
		public PaymentFragmentModule module;

		public PaymentSubcomponentBuilder() {
		}

		@Override
		public PaymentFragmentComponent.ComponentBuilder with(PaymentDestination module) {
			this.setPaymentDestination(module);
			return this;
		}
		@Override
		public PaymentFragmentComponent.ComponentBuilder with(PaymentFragmentModule module) {
			this.setModule(module);
			return this;
		}

		/**
		 * paymentDestination is checked first, so when both are missing the exception names
		 * PaymentDestination.
		 */
		@Override
		public PaymentFragmentComponent build() {
			if (this.paymentDestination == null) {
				throw new IllegalStateException(PaymentDestination.class.getCanonicalName() + " must be set");
			} else if (this.module == null) {
				throw new IllegalStateException(PaymentFragmentModule.class.getCanonicalName() + " must be set");
			} else {
				return new PaymentSubcomponent(this);
			}
		}

		public PaymentComponent.PaymentSubcomponentBuilder setPaymentDestination(PaymentDestination module) {
			this.paymentDestination = Preconditions.checkNotNull(module);
			return this;
		}
		public PaymentComponent.PaymentSubcomponentBuilder setModule(PaymentFragmentModule module) {
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
	}

	/**
	 * Both fields must be set through their setters, which throw NullPointerException on null.
	 */
	public static final class Builder {
		public PresenterModule presenterModule;
		public SessionComponent appComponent;

		public Builder() {
		}

		/**
		 * presenterModule is checked before appComponent, so with neither set the message names
		 * PresenterModule. Each call builds a new component that shares the module and parent but
		 * none of the cached providers.
		 */
		public PaymentInjector build() {
			if (this.presenterModule == null) {
				throw new IllegalStateException(PresenterModule.class.getCanonicalName() + " must be set");
			} else if (this.appComponent == null) {
				throw new IllegalStateException(SessionComponent.class.getCanonicalName() + " must be set");
			} else {
				return new PaymentComponent(this);
			}
		}

		/**
		 * Setters return this so calls can be chained before build.
		 */
		public PaymentComponent.Builder presenterModule(PresenterModule presenterModule) {
			this.presenterModule = Preconditions.checkNotNull(presenterModule);
			return this;
		}
		public PaymentComponent.Builder appComponent(SessionComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}
