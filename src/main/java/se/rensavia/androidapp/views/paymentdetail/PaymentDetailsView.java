/*
 * Displays one transaction as a two-page switcher: child 0 lists the summary items under a status
 * label, and child 1 lists receipt rows. When attached, the view gets its injected members from a
 * component built for its txid. onDetailsLoaded later stores the summary and receipts, shows the
 * details page and records a screen view. Both show methods also set the hosting activity's action
 * bar title, so the view needs an AppCompatActivity as its context.
 */
package se.rensavia.androidapp.views.paymentdetail;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.segment.analytics.Properties;

import java.util.List;

import se.rensavia.androidapp.R;

import unnamed.AnalyticsTracker;
import unnamed.AppComponentProvider;
import unnamed.ItemListAdapter;
import unnamed.TransactionSummary;
import unnamed.PaymentDetailsContract;
import unnamed.ReceiptAdapter;
import unnamed.ReceiptDetailRow;
import unnamed.TransactionItemPresenter;

public class PaymentDetailsView extends ViewSwitcher implements PaymentDetailsContract {

    /**
     * Must be set before the view is attached; the AttributeSet constructor leaves it null.
     */
    public String txid;

    public TransactionItemPresenter presenter;

    public List<ReceiptDetailRow> receipts;

    public TransactionSummary details;

    public ListView listView;
    public TextView statusTextView;
    public RecyclerView receiptRecyclerView;

    public ItemListAdapter listAdapter;

    public ReceiptAdapter receiptAdapter;

    public PaymentDetailsView(Context context, String txid) {
        super(context);
        initViews();
        // Assigned after initViews, which does not read it; the txid is first read in
        // onAttachedToWindow.
        this.txid = txid;
    }

    @Override public void onDetailsLoaded(TransactionSummary entry, List<ReceiptDetailRow> receipts) {
        this.receipts = receipts;
        this.details = entry;
        showDetails();
        Properties properties = new Properties();
        // The status group name goes out as the screen property, the same text that showDetails
        // puts in the status label.
        properties.put("payment_status_group_code", entry.name);
        AnalyticsTracker.trackScreen(getContext(), "Payment details", properties);
    }

    public final void initViews() {
        inflate(getContext(), R.layout.screen_payment_details, this);
        // Binding must come before initAdapters, which uses listView and receiptRecyclerView as
        // assigned by the binding.
        ButterKnife.bind(this, this);
        initAdapters();
    }

    public final void initAdapters() {
        listAdapter = new ItemListAdapter();
        listView.setAdapter(listAdapter);
        receiptAdapter = new ReceiptAdapter();
        receiptRecyclerView.setAdapter(receiptAdapter);
    }

    /**
     * Reads details, which stays null until onDetailsLoaded; before the first load the details
     * page comes back empty, under the activity's empty title.
     */
    public void showDetails() {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        activity.getSupportActionBar().setTitle(details == null ? "" : details.value);
        setDisplayedChild(0);
        if (details != null) {
            listAdapter.setItems(details.items);
            statusTextView.setText(details.name);
        }
    }

    /**
     * receipts is null until onDetailsLoaded has run; until then the receipt page stays empty.
     */
    public void showReceipts() {
        AppCompatActivity activity = (AppCompatActivity) getContext();
        activity.getSupportActionBar().setTitle(R.string.receipt_title);
        setDisplayedChild(1);
        if (receipts != null) {
            receiptAdapter.setItems(receipts);
        }
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Injection runs on every attach and uses whatever txid is set at that moment.
        AppComponentProvider.get(getContext())
                .paymentDetailsComponent(txid, this)
                .inject(this);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public PaymentDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
}
