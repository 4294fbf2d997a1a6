package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.CurrenciesResponse;
import se.rensavia.androidapp.data.api.entities.Currency;

/**
 * The currency picker: lists the currencies the server offers for the side named by the
 * "interaction_type" argument under the "list_header_title" argument, and tells the listener
 * which one was picked.
 */
public class CurrencyInteraction extends Fragment implements AdapterView.OnItemClickListener {

    public enum InteractionType { ORIGINATING_CURRENCY, RECEIVING_CURRENCY }

    public CurrencyListener listener;
    public List<Currency> currencies = new ArrayList<>();
    public ArrayAdapter<String> adapter;
    public ApiCall<CurrenciesResponse> call;

    public static CurrencyInteraction newInstance() {
        return new CurrencyInteraction();
    }

    public void setListener(CurrencyListener listener) {
        this.listener = listener;
    }

    public InteractionType getInteractionType() {
        return (InteractionType) getArguments().getSerializable("interaction_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_currency_interaction, container, false);
        ((TextView) view.findViewById(R.id.currency_interaction_title)).setText(getArguments().getString("list_header_title"));
        ListView list = view.findViewById(R.id.currency_interaction_list);
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        list.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        call = ((AppComponent) getContext().getApplicationContext()).getApiProvider().getApi().getCurrencies();
        call.enqueue(new ApiCallback<CurrenciesResponse>() {
            @Override
            public void onSuccess(CurrenciesResponse response) {
                call = null;
                showCurrencies(getInteractionType() == InteractionType.RECEIVING_CURRENCY
                        ? response.receivingCurrencies : response.originatingCurrencies);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    public final void showCurrencies(List<Currency> list) {
        currencies = list != null ? list : new ArrayList<Currency>();
        adapter.clear();
        for (Currency currency : currencies) {
            adapter.add(currency.currencyCode);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.showAddRecipient(currencies.get(position), getInteractionType());
    }
}
