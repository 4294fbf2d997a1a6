/*
 * Builds presentation-layer objects for a single activity. Factories needing a UI context pass the
 * stored activity; the rest wrap only the given Api, session, preferences or card list. Every call
 * constructs a new instance, and nothing is cached in the module.
 */
package unnamed;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

public class PresenterModule {
    public AppCompatActivity activity;

    public PresenterModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public ActionDispatcher createActionDispatcher(CardListContract cardList, PaymentNavigation navigator, Handler handler, EventDispatcher eventDispatcher, SessionService sessionService) {
        // The arguments are passed in a different order than they are received: sessionService
        // comes second and navigator third.
        return new ActionDispatcherImpl(cardList, sessionService, navigator, handler, eventDispatcher, this.activity);
    }

    public PaymentNavigation createNavigator() {
        return new PaymentNavigator(this.activity);
    }

    /**
     * Returns an AccountRepositoryImpl typed as AddRecipientPresenter.
     */
    public AddRecipientPresenter createAccountRepository(Api api, SessionModel sessionModel) {
        return new AccountRepositoryImpl(api, sessionModel);
    }

    public MenuController createMenuController() {
        return new MenuControllerImpl(this.activity);
    }

    /**
     * This PaymentPresenter also receives the activity, while createCardPresenter builds one from
     * the Api, session and preferences instead.
     */
    public PaymentPresenter createTransactionsPresenter(Api api, SessionModel sessionModel) {
        return new TransactionsPresenterImpl(api, sessionModel, activity);
    }

    public CardsPresenter createCardsPresenter(CardListContract cardList) {
        // A new presenter is made per call, so calling this twice registers two listeners on the
        // same cardList.
        CardsPresenterImpl cardsPresenter = new CardsPresenterImpl(cardList);
        // The presenter is registered on cardList as a card list listener before it is returned, so
        // cardList holds it from creation on.
        cardList.addCardListener(cardsPresenter);
        return cardsPresenter;
    }

    public SecurePaymentContract createSecurePayment(Api api) {
        return new SecurePaymentContractImpl(api);
    }

    public InvoiceCountriesPresenter createInvoicePresenter(CardListContract cardList, Api api, PreferenceStore appConfig) {
        return new InvoicePresenterImpl(cardList, api, appConfig);
    }

    /**
     * Returns a PaymentServiceImpl typed as PreCompletionPresenter.
     */
    public PreCompletionPresenter createPaymentService(Api api) {
        return new PaymentServiceImpl(api);
    }

    public PaymentPresenter createCardPresenter(Api api, SessionModel sessionModel, PreferenceStore appConfig) {
        return new PaymentPresenterImpl(api, sessionModel, appConfig);
    }

}
