/*
 * Shows a mixed list of PaymentItem rows in a RecyclerView and picks each row's view type from the
 * item's class: CounterState becomes a HomeStatusView, PaymentCategory an inflated category title,
 * and anything else a payment row. setItems replaces the whole list and redraws it; the
 * two-argument form puts the status header first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.home.HomeStatusView;

/**
 * The home and payment-history lists: the status header (home only), status category titles and
 * payment rows; tapping a payment sends its id to the router.
 */
public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_STATUS = 0;
    public static final int TYPE_CATEGORY = 1;
    public static final int TYPE_PAYMENT = 2;

    public final ActionDispatcher router;
    /**
     * Starts empty, so the list shows nothing until setItems is called.
     */
    public List<PaymentItem> items = Collections.emptyList();

    public HomeAdapter(ActionDispatcher router) {
        this.router = router;
    }

    /** The home tab: the status header, then the payments. */
    public void setItems(List<PaymentItem> items, CounterState status) {
        List<PaymentItem> rows = new ArrayList<>();
        // The header always sits at position 0, above the payments.
        rows.add(status);
        rows.addAll(items);
        setItems(rows);
    }

    public void setItems(List<PaymentItem> items) {
        this.items = items;
        // The whole list is redrawn, because no finer-grained change is reported.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        PaymentItem item = items.get(position);
        // Classes are tested in this order, and every other item counts as a payment, which
        // onBindViewHolder casts to TransactionDetails.
        return item instanceof CounterState ? TYPE_STATUS : item instanceof PaymentCategory ? TYPE_CATEGORY : TYPE_PAYMENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_STATUS) {
            // Made in code rather than inflated against the parent, so it gets full-width layout
            // params here.
            view = new HomeStatusView(parent.getContext(), null);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    viewType == TYPE_CATEGORY ? R.layout.item_payment_category : R.layout.item_payment, parent, false);
        }
        // A bare holder is enough because binding reads holder.itemView directly.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PaymentItem item = items.get(position);
        View view = holder.itemView;
        // The casts rely on the views made in onCreateViewHolder: a HomeStatusView for the header
        // and, for a category, a layout whose root must be a TextView.
        if (item instanceof CounterState) {
            ((HomeStatusView) view).updateStatus((CounterState) item);
        } else if (item instanceof PaymentCategory) {
            ((TextView) view).setText(AppUtils.getStatusResId(((PaymentCategory) item).statusCategory));
        } else {
            final TransactionDetails details = (TransactionDetails) item;
            ((TextView) view.findViewById(R.id.title)).setText(details.accountHolder);
            ((TextView) view.findViewById(R.id.subtitle)).setText(details.arrivalDate);
            ((TextView) view.findViewById(R.id.payment_amount)).setText(details.amount);
            // The listener is set again on every bind, so a recycled row always opens the payment
            // it now shows.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    router.dispatch(PaymentSelectedEvent.create(details.transactionId));
                }
            });
        }
    }
}
