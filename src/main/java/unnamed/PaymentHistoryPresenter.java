/*
 * Fetches the customer's transactions, orders them with HomePresenter.newestFirst, then flattens
 * them into one list. For each entry of CATEGORIES in turn, it adds a PaymentCategory title
 * followed by that category's transactions. attach stores the view and loads at once, load cancels
 * any earlier call before starting a new one, and detach clears the view and cancels the pending
 * call.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.data.api.entities.TransactionsResponse;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.data.model.TransactionStatusCategory;

/**
 * The payment-history tab: the customer's supported payments grouped by status category (needs
 * attention, in process, scheduled, paid), each group under its title and newest first.
 */
public class PaymentHistoryPresenter {
    /**
     * This array sets the order of the groups on screen. A transaction whose status category is
     * not listed here never appears in the list.
     */
    public static final String[] CATEGORIES = {TransactionStatusCategory.NEEDS_ATTENTION,
            TransactionStatusCategory.IN_PROCESS, TransactionStatusCategory.SCHEDULED, TransactionStatusCategory.PAID};

    public final SessionService sessionService;
    public final DecimalFormat format;
    public PaymentHistoryContract view;
    /**
     * The request in flight, kept so that a new load or detach can cancel it.
     */
    public ApiCall<TransactionsResponse> call;

    public PaymentHistoryPresenter(SessionService sessionService, DecimalFormat format) {
        this.sessionService = sessionService;
        this.format = format;
    }

    public void attach(PaymentHistoryContract view) {
        this.view = view;
        load();
    }

    /** Loads the payments again (the tab screen resumed, or its retry); an earlier load is dropped. */
    public void load() {
        // Cancels the earlier request before replacing it, so the field always names the newest
        // one.
        if (call != null) {
            call.cancel();
        }
        call = sessionService.getApi().getTransactions(sessionService.getSessionModel().getUser().getUniversalCustomerId());
        call.enqueue(new ApiCallback<TransactionsResponse>() {
            @Override
            public void onSuccess(TransactionsResponse result) {
                List<TransactionModel> transactions = HomePresenter.newestFirst(result.transactions);
                List<PaymentItem> items = new ArrayList<>();
                // Example: newest-first [A paid, B scheduled, C paid] becomes [SCHEDULED title, B,
                // PAID title, A, C]. The titled flag gives each group one title, and a category
                // with no match gets none.
                for (String category : CATEGORIES) {
                    boolean titled = false;
                    for (TransactionModel transaction : transactions) {
                        // Calling equals on the category keeps a null status category from
                        // throwing; such a transaction matches no group.
                        if (category.equals(transaction.getStatusCategory())) {
                            if (!titled) {
                                items.add(new PaymentCategory(category));
                                titled = true;
                            }
                            items.add(TransactionDetails.from(transaction, format));
                        }
                    }
                }
                // The view may have been detached while the request ran; in that case the built
                // list is dropped.
                if (view != null) {
                    view.showPayments(items);
                }
            }
        });
    }

    public void detach() {
        // Clearing the view as well means a callback that still runs after this finds no view to
        // update.
        view = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
