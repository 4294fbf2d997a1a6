/*
 * Autocomplete field for choosing an invoice account, fed by an AccountLookup and shown through an
 * AccountAdapter. Typing triggers revalidate, which drops any selection and sends the text to
 * searchAccount. Results return through onAccountLookupResult, which fills the suggestion list, or
 * through forwardResult on error, and both clear the searching flag. Scanned queries skip the list
 * and pick a matching account directly. Every selection passes through setSelectedAccount, which
 * refuses blocked accounts with a dialog, and getInput reports a value only while an account is
 * selected.
 */
package se.rensavia.androidapp.views.uicontrols.form.view.invoice;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import com.segment.analytics.Properties;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.AccountModel;
import se.rensavia.androidapp.views.uicontrols.form.view.AutoCompleteView;

import unnamed.AccountAdapter;
import unnamed.AccountLookup;
import unnamed.AccountSuggestion;
import androidx.appcompat.app.AlertDialog;
import unnamed.AnalyticsTracker;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.AppUtils;

public class InvoicesAutoCompleteView extends AutoCompleteView implements AccountLookup.Listener, AdapterView.OnItemClickListener, DialogInterface.OnClickListener {
    public AccountAdapter suggestionAdapter;
    public AccountModel selectedAccount;
    public AccountLookup accountLookup;
    /**
     * True while a lookup is in flight; searchAccount drops new queries until a result or an error
     * arrives.
     */
    public boolean searching;
    /**
     * Non-null while the blocked-account dialog is showing, which keeps a second copy from
     * opening.
     */
    public AlertDialog blockedDialog;
    /**
     * Raw scan text from the latest searchAccount call, sent with the scanned-account analytics
     * event.
     */
    public String scanInput;
    public String cardNetwork;

    public InvoicesAutoCompleteView(Context context) {
        super(context);
    }

    public InvoicesAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoicesAutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void forwardResult(ApiError error, ApiCall apiCall) {
        searching = false;
        getEnclosingInputForm().onFormError(error, apiCall);
    }

    @Override
    public void onAccountLookupResult(AccountSuggestion accountSuggestion, List<AccountModel> suggestions) {
        searching = false;
        if ( accountSuggestion.scanned ) {
            selectMatchingAccount(suggestions, accountSuggestion);
        } else {
            suggestionAdapter.updateAccounts(suggestions, accountSuggestion.query);
        }
    }

    @Override
    public void revalidate() {
        super.revalidate();
        selectedAccount = null;
        inputLayout.setHint(getContext().getString(R.string.invoice_start_typing_account));
        AccountSuggestion suggestion = new AccountSuggestion(autoCompleteTextView.getText().toString(), false);
        // Typed input is limited to the "bg" and "pg" account types and carries no scan text.
        searchAccount(suggestion, new String[]{"bg", "pg"}, null);
    }

    @Override
    public void setupViews() {
        // setupViews builds the adapter and the lookup, so it must run before any search starts or
        // result arrives.
        suggestionAdapter = new AccountAdapter(getContext(), R.layout.item_invoice_autocomplete, R.id.account_type, new ArrayList<>());
        autoCompleteTextView.setAdapter(suggestionAdapter);
        accountLookup = new AccountLookup(getContext(), this);
        autoCompleteTextView.setOnItemClickListener(this);
    }

    @Override
    public String getInput() {
        // The form sees no value until a suggestion has been chosen, even when text is typed.
        return selectedAccount == null ? null : selectedAccount.toString();
    }

    public AccountModel getSelectedInvoiceAccount() {
        return selectedAccount;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Pressing the blocked-account dialog's button clears the text.
        setInput(null);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        // Leaving the field without a chosen account clears whatever was typed.
        if ( hasFocus == false && selectedAccount == null ) {
            setInput(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        selectAccount(suggestionAdapter.getItem(position));
        AnalyticsTracker.trackEvent(getContext(), "Manually entered invoice account number");
    }

    public void setCardNetwork(String cardNetwork) {
        this.cardNetwork = cardNetwork;
    }

    public void searchAccount(AccountSuggestion suggestion, String[] allowedAccountTypes, String scanInput) {
        // scanInput is stored even when the search itself is skipped.
        this.scanInput = scanInput;
        if ( searching ) {
            return;
        }
        String input = suggestion.query;
        // Only non-empty input made of digits and dashes is searched; anything else, such as
        // letters or spaces, leaves the suggestions as they are.
        if ((input.length() > 0) && input.matches("[0-9-]*")) {
            // Removes every dash, so "123-4567" becomes "1234567" and "123-" becomes "123".
            String digits = input.replaceAll("-*", "");
            // a trailing dash only filters the current suggestions instead of starting a lookup
            if (input.substring(input.length() - 1).equals("-")) {
                suggestionAdapter.filterAccounts(digits);
            } else {
                searching = true;
                // The query is overwritten with the dash-free digits before the lookup, so the
                // result handler receives "1234567" rather than what was typed.
                suggestion.query = digits;
                accountLookup.lookup(suggestion, allowedAccountTypes, cardNetwork);
            }
        }
    }

    public final void selectMatchingAccount(List<AccountModel> accounts, AccountSuggestion accountSuggestion) {
        AccountModel matchingAccount = null;
        // A single result is taken without comparing it to the query. With several results, the
        // first whose account number equals the query run through AppUtils.removeSeparators wins.
        // An empty list selects nothing.
        if (accounts.size() == 1) {
            matchingAccount = accounts.get(0);
        } else if (accounts.size() > 1) {
            for (AccountModel account : accounts) {
                if (account.getAccountNumber().equals(AppUtils.removeSeparators(accountSuggestion.query))) {
                    matchingAccount = account;
                    break;
                }
            }
        }
        // When nothing matches, no event is tracked and the current selection is kept.
        if (matchingAccount != null) {
            Properties properties = new Properties();
            properties.put("input", scanInput);
            AnalyticsTracker.trackEvent(getContext(), "Scanned invoice account number", properties);
            // A scanned selection does not call the form's onFieldFocusRequested.
            setSelectedAccount(matchingAccount, false);
        }
    }

    public void selectAccount(AccountModel accountModel) {
        setSelectedAccount(accountModel, true);
    }

    public void setSelectedAccount(AccountModel accountModel, boolean shouldValidate) {
        if (accountModel == null) {
            return;
        }

        if ( accountModel.isBlocked()) {
            selectedAccount = null;
            // Another blocked account chosen while the dialog is showing only clears the selection
            // again.
            if (blockedDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.Card_Register_Top_Dialog);
                builder.setMessage(getResources().getString(R.string.account_blocked));
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.okay), this);
                blockedDialog = builder.create();
                blockedDialog.show();

                // Resetting the field on dismiss lets the next blocked selection show a new
                // dialog.
                blockedDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        blockedDialog = null;
                    }
                });
            }
        } else {
            selectedAccount = accountModel;
            // The field shows the account's print form while selectedAccount holds the model
            // itself.
            setInput(accountModel.getAccountNumberPrint());
            inputLayout.setHint(getContext().getString(R.string.Invoice) + " – " + accountModel.getAccountHolder());
            // Manual picks through selectAccount pass true and notify the form; scanned matches
            // pass false.
            if (shouldValidate) {
                getEnclosingInputForm().onFieldFocusRequested(this, false);
            }
        }
    }
}
