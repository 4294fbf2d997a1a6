/*
 * Each static method writes one dependency into one PreCompletionFragment field, and no order
 * between them is needed. Some field names differ from the dependency: the session model goes to
 * sessionModel, the ActionDispatcher to navigator and the MenuController to toolbar.
 */
package unnamed;

import java.text.DecimalFormat;

import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.payment.precompletion.PreCompletionFragment;

/**
 * Assigns each dependency straight into a field of PreCompletionFragment.
 */
public final class PreCompletionFragmentInjector implements MembersInjector<PreCompletionFragment> {
    public static void injectPresenter(PreCompletionFragment instance, PreCompletionPresenter value) {
        instance.presenter = value;
    }

    public static void injectSession(PreCompletionFragment instance, SessionModel value) {
        instance.sessionModel = value;
    }

    public static void injectFormat(PreCompletionFragment instance, DecimalFormat value) {
        instance.amountFormat = value;
    }

    public static void injectTransactionHolder(PreCompletionFragment instance, TransactionWithAmount value) {
        instance.transactionHolder = value;
    }

    public static void injectActionDispatcher(PreCompletionFragment instance, ActionDispatcher value) {
        instance.navigator = value;
    }

    public static void injectMenuController(PreCompletionFragment instance, MenuController value) {
        instance.toolbar = value;
    }
}
