/*
 * onCreateView builds the list and its adapter. onViewCreated then creates and starts a presenter,
 * which calls back showLoading, hideLoading, showCurrencies or showError. A tapped row comes back
 * through onCurrencySelected, which forwards the currency with this fragment's side to whichever
 * callbacks are set. Both the arguments Bundle and the adapter must exist before the presenter
 * answers, because showCurrencies reads the one and fills the other.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.CurrenciesResponse;
import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;

/**
 * The currency picker: CurrenciesPresenter loads the currencies the server offers, and the list
 * (CurrencyAdapter) shows those of the side named by the "interaction_type" argument, under the
 * optional "list_header_title" row, with "selected_currency_code" marked and
 * "excluded_currency_code" left out. The picked currency goes to the listener (the payment flow)
 * or the delegate (pricing).
 */
public class CurrencyInteraction extends Fragment implements CurrenciesView {

    /**
     * Decides which list of the response is shown, and is passed on with every pick so the
     * receiver knows which side changed.
     */
    public enum InteractionType { ORIGINATING_CURRENCY, RECEIVING_CURRENCY }

    /**
     * The listener and the delegate are independent: either, both or neither may be set, and each
     * one that is set gets the pick.
     */
    public CurrencyListener listener;
    public CurrencySelectionListener delegate;
    public CurrenciesContract presenter;
    public CurrencyAdapter adapter;
    public View progressBar;

    public static CurrencyInteraction newInstance() {
        return new CurrencyInteraction();
    }

    public void setListener(CurrencyListener listener) {
        this.listener = listener;
    }

    public void setDelegate(CurrencySelectionListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Reads the argument on every call rather than caching it. A null arguments Bundle throws
     * NullPointerException, while a missing key gives null.
     */
    public InteractionType getInteractionType() {
        return (InteractionType) getArguments().getSerializable("interaction_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_currency_interaction, container, false);
        progressBar = view.findViewById(R.id.progressBar);
        RecyclerView list = view.findViewById(R.id.currency_list_view);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is created here, before onViewCreated starts the presenter, so
        // showCurrencies always has an adapter to fill.
        adapter = new CurrencyAdapter(this);
        list.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter and cache are made for each view, so a recreated view sends a fresh
        // request; onDestroyView stops the one made here.
        presenter = new CurrenciesPresenter(this, AppComponentProvider.get(getContext()).getApi(),
                new ResponseCache(getContext()));
        presenter.start();
        if (getActivity() instanceof NewPaymentActivity) {
            // The payment step has no items: those of the step before (or after, on back) go.
            ((NewPaymentActivity) getActivity()).menuHandler.setMenuResource(0);
        }
    }

    @Override
    public void onDestroyView() {
        presenter.stop();
        super.onDestroyView();
    }

    @Override
    public void showCurrencies(CurrenciesResponse response) {
        // Any type other than RECEIVING_CURRENCY, a missing argument (null) included, picks the
        // originating list.
        List<Currency> currencies = getInteractionType() == InteractionType.RECEIVING_CURRENCY
                ? response.receivingCurrencies : response.originatingCurrencies;
        // Header, selected and excluded codes are read straight from the arguments each time, so a
        // missing key passes null to the adapter.
        adapter.populate(currencies, getArguments().getString("list_header_title"),
                getArguments().getString("selected_currency_code"),
                getArguments().getString("excluded_currency_code"));
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError(ApiError error, ApiCall call) {
        // The loading state is hidden even when no dialog can be shown.
        hideLoading();
        // A fragment that is no longer added has no activity to build the dialog on, so the error
        // is then dropped silently.
        if (isAdded()) {
            new AlertDialog.Builder(getActivity()).setMessage(error.message).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    /** A row of the list was tapped (CurrencyAdapter's holders call this). */
    public void onCurrencySelected(Currency currency) {
        // The delegate is told first, then the listener; both get the same currency and side.
        if (delegate != null) {
            delegate.onCurrencySelected(currency, getInteractionType());
        }
        if (listener != null) {
            listener.showAddRecipient(currency, getInteractionType());
        }
    }
}
