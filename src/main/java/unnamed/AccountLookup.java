/*
 * Searches invoice accounts through the shared Api taken from the application object, then keeps
 * only the matches of the allowed types. The listener gets those matches together with the
 * suggestion that started the search; a failure instead goes to forwardResult along with the
 * failed call. The context's application must be an AppComponent.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.rensavia.androidapp.data.api.entities.InvoiceAccountResponse;
import se.rensavia.androidapp.data.model.AccountModel;

/**
 * Searches the server's invoice accounts (bankgiro, plusgiro) for a typed or scanned number and
 * hands the listener the matches of the allowed account types.
 */
public class AccountLookup {

    public interface Listener {
        void onAccountLookupResult(AccountSuggestion accountSuggestion, List<AccountModel> suggestions);

        void forwardResult(ApiError error, ApiCall apiCall);
    }

    public final Context context;
    public final Listener listener;

    public AccountLookup(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The search takes only the query; the card network is not part of it.
     */
    public void lookup(final AccountSuggestion suggestion, final String[] allowedAccountTypes,
                       String cardNetwork) {
        // The cast works only when the application object implements AppComponent, as RensaviaApp
        // does; otherwise it throws ClassCastException.
        AppComponent component = (AppComponent) context.getApplicationContext();
        component.getApi().searchInvoiceAccounts(suggestion.query)
                .enqueue(new ApiCallback<InvoiceAccountResponse>() {
                    @Override
                    public void onSuccess(InvoiceAccountResponse response) {
                        // contains compares with equals, so types must match exactly. For example,
                        // allowed {"A"} keeps an account of type "A" and drops one of type "B".
                        List<String> allowed = Arrays.asList(allowedAccountTypes);
                        List<AccountModel> accounts = new ArrayList<>();
                        // A null accounts list counts as no matches, so the listener still gets an
                        // empty list.
                        if (response.accounts != null) {
                            for (AccountModel account : response.accounts) {
                                if (allowed.contains(account.getType())) {
                                    accounts.add(account);
                                }
                            }
                        }
                        // The listener is called even with no matches, and it gets back the
                        // original suggestion, so the result can be tied to the query that
                        // produced it.
                        listener.onAccountLookupResult(suggestion, accounts);
                    }

                    @Override
                    public void onFailure(ApiCall<InvoiceAccountResponse> call, ApiError error) {
                        listener.forwardResult(error, call);
                    }
                });
    }
}
