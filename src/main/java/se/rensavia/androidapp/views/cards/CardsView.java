/*
 * A two-child switcher screen that lists the user's cards through a CardsAdapter and shows an
 * empty-state panel when there are none. On attach it hands itself to the presenter, which later
 * calls back showCards or onError with results. User actions are turned into objects passed to
 * actionDispatcher: the add menu item becomes a route, a card tap becomes an analytics event, and
 * refresh, retry and errors become screen events. The menu and title are set only when the hosting
 * context is NewPaymentActivity. On detach the presenter is detached and cleared, so refreshCards
 * works only while the view is attached.
 */
package se.rensavia.androidapp.views.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import se.rensavia.androidapp.R;

import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;

import unnamed.CardsAdapter;
import unnamed.ActionDispatcher;
import unnamed.AnalyticsEvent;
import unnamed.ScreenEvent;
import unnamed.CardClickListener;
import unnamed.CardsPresenter;
import unnamed.Routes;
import unnamed.CardsScreen;
import unnamed.ItemListHolder;
import unnamed.ScreenCallbacks;
import unnamed.MenuController;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.ErrorMapper;
import unnamed.CardActions;

/**
 * Child 0 shows the card list and child 1 the empty state. Taps on each CardView come back through
 * onCardClick and onCardMenu.
 */
public class CardsView extends ViewSwitcher implements CardClickListener, CardsScreen,
        ScreenCallbacks {

    public CardsAdapter cardsAdapter;

    public ActionDispatcher actionDispatcher;

    public MenuController menuController;
    public CardsPresenter presenter;

    /**
     * actionDispatcher, menuController and presenter are not set here. They must be assigned before
     * the view is attached.
     */
    public CardsView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public final void initViews() {
        ViewSwitcher.inflate(getContext(), R.layout.view_cards, this);
        // The adapter is built with this view, which implements CardClickListener, so taps on each
        // CardView reach onCardClick and onCardMenu here.
        cardsAdapter = new CardsAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.cards_list);
        recyclerView.setAdapter(cardsAdapter);
        TextView emptyItemsTitle = findViewById(R.id.blank_state_top_text_view);
        emptyItemsTitle.setText(R.string.cards_empty_title);
        TextView emptyListDescription =
                findViewById(R.id.blank_state_bottom_text_view);
        emptyListDescription.setText(R.string.history_blank_text);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // presenter must already be assigned, or this throws NullPointerException; attaching
        // passes this view as the screen the presenter reports to.
        presenter.attach(this);
        // Only inside NewPaymentActivity is the add menu shown; its clicks come back through
        // onMenuItemClick.
        if (getContext() instanceof NewPaymentActivity) {
            menuController.inflateMenu(R.menu.menu_cards_add,
                    this, true, true);
            menuController.setTitle(getResources().getString(R.string.cards_choose_title));
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
        // Because the presenter is cleared, a view that is attached again needs a new presenter
        // assigned first.
        presenter = null;
    }

    @Override public void onMenuItemClick(final int itemId) {
        if (itemId == R.id.add) {
            // Any other menu item id is ignored.
            actionDispatcher.dispatch(Routes.route("begin_new_card"));
        }
    }

    @Override public void onError(final ApiError error, final ApiCall call, final String... args) {
        actionDispatcher.dispatch(ErrorMapper.map(error, call));
    }

    @Override public void onRefresh() {
        actionDispatcher.dispatch(ScreenEvent.refreshScreen());
    }

    @Override public void onRetry() {
        actionDispatcher.dispatch(ScreenEvent.retryScreen());
    }

    @Override public void onCardClick(CardModel model) {
        // The event carries only the card id, so a tap does nothing beyond recording it.
        final AnalyticsEvent event = AnalyticsEvent.of("tap_on_card", model.cardId);
        actionDispatcher.dispatch(event);
    }

    @Override public void onCardMenu(CardModel model) {
        CardActions.showCardMenu(getContext(), actionDispatcher, model);
    }

    @Override public void showCards(ItemListHolder holder) {
        // Zero items shows child 1, the empty state; any other count shows child 0, the list.
        if (holder.items.size() == 0) {
            setDisplayedChild(1);
        } else {
            setDisplayedChild(0);
        }
        // The items are passed on in both cases, so an empty result also empties the adapter.
        cardsAdapter.setItems(holder.items);
    }

    public void refreshCards() {
        presenter.refresh();
    }
}
