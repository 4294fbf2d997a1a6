/*
 * Shows a list of currencies in a RecyclerView, optionally headed by a title row. populate fills
 * items with title and currency models, and the RecyclerView then calls getItemViewType,
 * onCreateViewHolder and onBindViewHolder for each position, all keyed by the model's view type (0
 * title, 1 currency). Each bound currency row keeps its Currency as the view tag, and a tap on the
 * row passes that tag to the listener given to the constructor.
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
import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.CurrencyItemModel;
import se.rensavia.androidapp.views.currency.CurrencyView;

public class CurrencyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing rows in display order; every adapter callback looks up its row here by position.
     */
    public List<CurrencyItemModel> items;

    /**
     * Handed to every currency view holder this adapter creates, so taps from all rows reach the
     * same callback.
     */
    public CurrencyInteraction listener;

    public CurrencyAdapter(CurrencyInteraction listener) {
        items = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * Appends to items without clearing them, so a second call adds rows after the first set; with
     * a title, three currencies and one code matching excludedCurrencyCode, it adds one title row
     * and two currency rows. A null title adds no header.
     */
    public void populate(List<Currency> currencies, String title, String selectedCurrencyCode, String excludedCurrencyCode) {
        if (title != null) {
            items.add(new CurrencyItemModel(title, 0));
        }
        for (Currency currency : currencies) {
            CurrencyItemModel itemModel = new CurrencyItemModel(currency, 1);
            // Excluded currencies get no row at all; a null excluded code matches nothing, since
            // equals with null returns false.
            if (currency.currencyCode.equals(excludedCurrencyCode)) {
                continue;
            }
            if(currency.currencyCode.equals(selectedCurrencyCode)) {
                itemModel.setSelected(true);
            }
            items.add(itemModel);
        }
        // Tells the RecyclerView that any row may have changed, so it re-reads the count and
        // rebinds visible rows.
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CurrencyItemModel itemModel = items.get(position);
        // view type 0 is the title row, 1 is a currency row
        switch (itemModel.getViewType()) {
            case 0:
                ((TitleViewHolder) holder).titleView.setText(itemModel.getTitle());
                break;
            case 1:
                CurrencyViewHolder currencyViewHolder = (CurrencyViewHolder) holder;
                currencyViewHolder.currencyView.bindModel(itemModel);
                // The click handler reads the Currency from this tag, so it must be set on every
                // bind because holders are reused for other positions.
                currencyViewHolder.currencyView.setTag(itemModel.getCurrency());
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Left null for any view type other than 0 or 1; populate only produces those two.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                // Title rows use the view_footer layout, whose R.id.title TextView receives the
                // title text.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer, parent, false);
                viewHolder = new TitleViewHolder(view);
                break;
            case 1:
                CurrencyView currencyView = new CurrencyView(parent.getContext(), null);
                viewHolder = new CurrencyViewHolder(currencyView, listener);
                break;
        }
        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so a row's id changes whenever rows before it are added or
        // removed.
        return position;
    }

    public static class TitleViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
        }
    }

    public static class CurrencyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public CurrencyView currencyView;

        public CurrencyInteraction listener;

        public CurrencyViewHolder(CurrencyView itemView, CurrencyInteraction listener) {
            super(itemView);
            currencyView = itemView;
            this.listener = listener;

            // The holder handles its own clicks and finds the Currency through the view tag rather
            // than through its position.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onCurrencySelected(((Currency) currencyView.getTag()));
        }
    }


}
