/*
 * Lists past payments in a switcher: the first child holds the payment list and the second a
 * blank-state message. The presenter is attached when the view enters the window and pushes items
 * through showPayments; on detach the presenter is detached and dropped. presenter and navigator
 * are public fields set from outside, so they must be assigned before the view is attached.
 */
package se.rensavia.androidapp.views.paymenthistory;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import se.rensavia.androidapp.R;

import unnamed.HomeAdapter;
import unnamed.PaymentHistoryContract;
import unnamed.PaymentHistoryPresenter;
import unnamed.PaymentItem;
import unnamed.ActionDispatcher;

public class PaymentHistoryView extends ViewSwitcher implements PaymentHistoryContract {

    public PaymentHistoryPresenter presenter;
    public ActionDispatcher navigator;

    public TextView topText;
    public TextView bottomText;

    public HomeAdapter adapter;

    public PaymentHistoryView(Context context) {
        super(context);
        initViews();
    }

    @Override public void showPayments(List<PaymentItem> items) {
        // The page follows the count: 0 items shows child 1, the blank message, while 3 items
        // shows child 0; the adapter gets the list in either case.
        setDisplayedChild(items.size() == 0 ? 1 : 0);
        adapter.setItems(items);
    }

    public final void initViews() {
        inflate(getContext(), R.layout.screen_payment_history, this);
        ButterKnife.bind(this, this);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attach(this);
        adapter = new HomeAdapter(navigator);
        ((RecyclerView) findViewById(R.id.payment_overview_list_view)).setAdapter(adapter);
        topText.setText(R.string.history_blank_title);
        bottomText.setText(R.string.history_blank_text);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
        presenter = null;
    }

    public PaymentHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }
}
