/*
 * Binds a list of ReceiptDetailRow into rows of one layout, putting the label in the title view
 * and the value in the subtitle view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import se.rensavia.androidapp.R;

/**
 * The receipt page: one label and value per row, in the order of the list.
 */
public class ReceiptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as an empty list, so getItemCount is 0 and nothing is drawn before setItems runs.
     */
    public List<ReceiptDetailRow> items = Collections.emptyList();

    /**
     * The list is kept as given and is not copied. Changing it afterwards needs another notify
     * call before the rows show the change.
     */
    public void setItems(List<ReceiptDetailRow> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receipt_row, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReceiptDetailRow row = items.get(position);
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(row.label);
        TextView value = holder.itemView.findViewById(R.id.subtitle);
        value.setText(row.value);
        // Visibility is set both ways because row views are recycled. A reused view may still be
        // hidden from an earlier label-only row.
        value.setVisibility(row.value == null ? View.GONE : View.VISIBLE);
    }
}
