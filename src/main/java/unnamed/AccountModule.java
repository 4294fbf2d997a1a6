/*
 * Builds the account screen's objects from the activity it is given: a MenuControllerImpl, an
 * AccountDispatcher on a main-thread Handler, and a UserDataPresenter. The dispatcher comes from
 * AccountDispatcherFactory and is then passed into provideTaskController, so the presenter reports
 * through that same dispatcher.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.account.AccountActivity;

/**
 * What the account screen's component builds from the activity: its menu, its dispatcher
 * (AccountDispatcher) and the presenter that saves the customer's details.
 */
public class AccountModule {
    public final AccountActivity activity;

    public AccountModule(AccountActivity activity) {
        this.activity = activity;
    }

    public MenuController provideMenuController() {
        return new MenuControllerImpl(activity);
    }

    public AccountDispatcher createDispatcher(EventDispatcher eventDispatcher) {
        // A new dispatcher is made on every call, with the activity as its context.
        return new AccountDispatcher(activity, eventDispatcher);
    }

    public TaskController provideTaskController(SessionModel session, Api api, AccountDispatcher dispatcher) {
        // The presenter gets the session, the Api and the dispatcher given here; it holds none of
        // the screen's views directly.
        return new UserDataPresenter(session, api, dispatcher);
    }

    /**
     * The account screen's dispatcher: a failed save's error is shown as a dialog, and the save's
     * screen events are kept; the screen has no routes of its own.
     */
    public static class AccountDispatcher extends MessageDispatcher {
        public AccountDispatcher(Context context, EventDispatcher eventDispatcher) {
            // The Handler given to MessageDispatcher runs on the main Looper, so the dispatched
            // messages are handled on the UI thread.
            super(new Handler(Looper.getMainLooper()), eventDispatcher, context);
        }

        /**
         * The body is empty, so any tracking event that reaches this dispatcher is dropped.
         */
        @Override
        public void handleMessage(TrackingEvent message) {
        }
    }
}
