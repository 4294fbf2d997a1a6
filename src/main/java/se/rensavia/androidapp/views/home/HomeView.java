/*
 * A home screen switcher that hosts a RecyclerView of payment items and a new-payment button. When
 * attached it hands itself to HomePresenter and builds a fresh HomeAdapter; the presenter then
 * delivers items and counter state through showItems. Refresh, retry, errors and button taps are
 * turned into events sent through actionDispatcher. presenter and actionDispatcher must be
 * assigned before attach.
 */
package se.rensavia.androidapp.views.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

import se.rensavia.androidapp.R;

import unnamed.ActionDispatcher;
import unnamed.ScreenEvent;
import unnamed.HomePresenter;
import unnamed.HomeViewCallbacks;
import unnamed.HomeAdapter;
import unnamed.CounterState;
import unnamed.PaymentItem;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.ErrorMapper;
import unnamed.TrackingEvent;

public class HomeView extends ViewSwitcher implements HomeViewCallbacks, View.OnClickListener {
    public HomePresenter presenter;
    public RecyclerView recyclerView;
    public View newPaymentButton;
    public HomeAdapter homeAdapter;
    public ActionDispatcher actionDispatcher;

    public HomeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HomeView(final Context context) {
        super(context);
        init();
    }

    public final void init() {
        ViewSwitcher.inflate(getContext(), R.layout.screen_home, this);
        // Binding sets recyclerView and newPaymentButton from the layout and routes the button's
        // clicks to onClick.
        ButterKnife.bind(this, this);
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        presenter.attach(this);
        // A new adapter is made on every attach from actionDispatcher, so that field must already
        // be set.
        homeAdapter = new HomeAdapter(actionDispatcher);
        recyclerView.setAdapter(homeAdapter);
    }

    @Override public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
        // Clearing the presenter means a new one has to be assigned before the view is attached
        // again.
        presenter = null;
    }

    @Override public void showItems(final List<PaymentItem> items,
            CounterState statusViewModel) {
        homeAdapter.setItems(items, statusViewModel);

    }

    @Override public void onRefresh() {
        actionDispatcher.dispatch(ScreenEvent.refreshScreen());
    }

    @Override public void onRetry() {
        actionDispatcher.dispatch(ScreenEvent.retryScreen());
    }

    @Override public void onError(final ApiError error, final ApiCall call, final String... args) {
        actionDispatcher.dispatch(ErrorMapper.map(error, call));
    }

    @Override public void onClick(final View view) {
        // Only the new payment button is wired to this handler, and any other view is ignored.
        if (view == newPaymentButton) {
            actionDispatcher.dispatch(TrackingEvent.newPaymentEvent());
        }
    }
}
