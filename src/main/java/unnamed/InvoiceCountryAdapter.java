/*
 * Backs a RecyclerView of invoice countries, with view type 1 for country rows and 0 for a single
 * header row. addCountries rebuilds the flat items list, and the adapter inflates and binds rows
 * from it. Each country row reports clicks to the shared CountrySelectionListener, using the item
 * stored in the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.views.payment.invoicecountries.InvoiceCountryView;

public class InvoiceCountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Flat list in display order; indexes here are adapter positions, and each item's view type
     * picks its holder.
     */
    public List<InvoiceCountryItem> items = new ArrayList<>();
    /**
     * Receives the country and its Amex flag when a country row is clicked.
     */
    public CountrySelectionListener listener;

    public InvoiceCountryAdapter(CountrySelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the existing items. The header is added only when there are at least two countries,
     * so with zero or one there is no header. Every country gets the same Amex flag.
     */
    public void addCountries(List<InvoiceCountry> invoiceCountries, String header, boolean selected) {
        items.clear();

        // Example: countries A, B and C give the items A, header, B, C, four rows in all.
        for (int i = 0; i < invoiceCountries.size(); i++) {

            // The header goes between the first country and the rest.
            if (i == 1) {
                items.add(new InvoiceCountryItem(header, 0));
            }

            InvoiceCountryItem itemToAdd = new InvoiceCountryItem(
                    invoiceCountries.get(i), selected, 1);

            items.add(itemToAdd);
        }

        // Refreshes the whole list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 0 or 1, the values that onCreateViewHolder and onBindViewHolder switch on.
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InvoiceCountryItem item = items.get(position);
        switch (item.getViewType()) {
            case 1: // country row
                CountryViewHolder countryViewHolder = (CountryViewHolder) holder;
                countryViewHolder.countryView.bind(item);
                // The tag is set on every bind, so onClick reads the item this recycled holder
                // currently shows, not the one it was created for.
                countryViewHolder.countryView.setTag(item);
                break;
            case 0: // header row
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.titleView.setText(item.getTitle());
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0: // header row
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.invoice_country_list_header, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            case 1: // country row
                InvoiceCountryView v = new InvoiceCountryView(parent.getContext(), null);
                // The same listener is handed to every country holder.
                viewHolder = new CountryViewHolder(v, listener);
                break;
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow positions when the list is rebuilt.
        return position;
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public HeaderViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.text_header_invoice_countries);

        }
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CountrySelectionListener listener;
        public InvoiceCountryView countryView;

        public CountryViewHolder(InvoiceCountryView view, CountrySelectionListener listener) {
            super(view);
            countryView = view;
            this.listener = listener;
            // The holder is its own click listener, registered once when the row view is created.
            countryView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            InvoiceCountryItem countryListItem = (InvoiceCountryItem) countryView.getTag();
            // Passes the bound item's country and Amex flag to the listener.
            listener.onCountrySelected(
                    countryListItem.getCountry(),
                    countryListItem.isAmex());
        }

    }
}
