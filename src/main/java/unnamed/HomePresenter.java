/*
 * Drives the home tab: attach stores the view and starts a load, load fetches the signed-in
 * customer's transactions and answers through HomeViewCallbacks, and detach drops the view and
 * cancels any request. Only one request is kept in call, so a new load or a detach cancels the one
 * before, and both callbacks check the view for null before reporting.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import se.rensavia.androidapp.data.api.entities.TransactionsResponse;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.data.model.TransactionStatusCategory;

/**
 * The home tab: loads the customer's payments, and shows the latest ones under the status header,
 * whose counts are the payments that need attention, are in process and are scheduled.
 */
public class HomePresenter {
    /** How many of the newest payments the home tab lists. */
    public static final int LATEST_COUNT = 5;

    public final SessionService sessionService;
    public final DecimalFormat format;
    public HomeViewCallbacks view;
    /**
     * The request in flight, or null before the first load and after detach.
     */
    public ApiCall<TransactionsResponse> call;

    public HomePresenter(SessionService sessionService, DecimalFormat format) {
        this.sessionService = sessionService;
        this.format = format;
    }

    public void attach(HomeViewCallbacks view) {
        this.view = view;
        load();
    }

    /** Loads the payments again (the tab screen resumed, or its retry); an earlier load is dropped. */
    public void load() {
        // Cancelling the earlier request keeps an older answer from overwriting a newer one on
        // screen.
        if (call != null) {
            call.cancel();
        }
        call = sessionService.getApi().getTransactions(sessionService.getSessionModel().getUser().getUniversalCustomerId());
        call.enqueue(new ApiCallback<TransactionsResponse>() {
            @Override
            public void onSuccess(TransactionsResponse result) {
                List<TransactionModel> transactions = newestFirst(result.transactions);
                // The counts cover every supported payment, while the list stops at LATEST_COUNT:
                // with eight payments of which three need attention, the header shows 3 and five
                // rows are listed.
                CounterState status = new CounterState();
                List<PaymentItem> items = new ArrayList<>();
                for (TransactionModel transaction : transactions) {
                    // Calling equals on the constant tolerates a null category, which is then not
                    // counted.
                    if (TransactionStatusCategory.NEEDS_ATTENTION.equals(transaction.getStatusCategory())) {
                        status.needsAttention++;
                    } else if (TransactionStatusCategory.IN_PROCESS.equals(transaction.getStatusCategory())) {
                        status.inProcess++;
                    } else if (TransactionStatusCategory.SCHEDULED.equals(transaction.getStatusCategory())) {
                        status.scheduled++;
                    }
                    // Because the list is sorted newest first, the first five added are the five
                    // newest.
                    if (items.size() < LATEST_COUNT) {
                        items.add(TransactionDetails.from(transaction, format));
                    }
                }
                // The view may have detached while the request was running.
                if (view != null) {
                    view.showItems(items, status);
                }
            }

            @Override
            public void onError(ApiCall<TransactionsResponse> failed, ApiError error) {
                if (view != null) {
                    view.onError(error, failed);
                }
            }
        });
    }

    public void detach() {
        view = null;
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /** The supported payments (AppUtils.removeUnsupportedTransactions), newest first. */
    public static List<TransactionModel> newestFirst(List<TransactionModel> transactions) {
        // A null list is treated as empty, and the copy keeps the response's own list from being
        // filtered or reordered.
        List<TransactionModel> list = transactions == null ? new ArrayList<TransactionModel>() : new ArrayList<>(transactions);
        AppUtils.removeUnsupportedTransactions(list);
        Collections.sort(list, new Comparator<TransactionModel>() {
            @Override
            public int compare(TransactionModel a, TransactionModel b) {
                // b is compared before a, which gives descending order: a payment created later
                // sorts first.
                return Long.compare(DateFormatter.parse(b.getCreateDate()), DateFormatter.parse(a.getCreateDate()));
            }
        });
        return list;
    }
}
