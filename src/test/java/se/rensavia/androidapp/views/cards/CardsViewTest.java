/*
 * Tests CardsView, the cards tab's ViewSwitcher, over the session's cards from CardsSession. The
 * class is loaded with Class.forName; if it is absent, assumeNotNull skips each test instead of
 * failing it. Otherwise the view is built through its (Context, AttributeSet) constructor, and its
 * public presenter and actionDispatcher fields are filled in by hand as injection would do. The
 * dispatcher records event names and passes the events to CardActions, so the tests can check
 * which actions a tap, the card menu and a long press produce. As the asserts expect, child 1 of
 * the switcher is the blank state and child 0 is the card list.
 */
package se.rensavia.androidapp.views.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeNotNull;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;
import unnamed.ActionDispatcher;
import unnamed.CardActions;
import unnamed.CardStorage;
import unnamed.CardsPresenterImpl;
import unnamed.CardListContract;
import unnamed.TrackingEvent;

/**
 * The cards tab's view (CardsView) over the session's cards. CardsView is built by name: it stays
 * out of the build until NewPaymentActivity, which it checks for, is in it (the tests are then
 * skipped).
 */
@RunWith(RobolectricTestRunner.class)
public class CardsViewTest {
    private CardsSession session;
    private CardListContract cardList;
    /**
     * Names of the dispatched events in order, compared as one string.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        session = new CardsSession().logIn();
        cardList = session.app.getSessionComponent().getCardList();
    }

    @After
    public void stop() {
        session.server.stop();
    }

    /** A CardsView in a screen, injected as its host's component does it. */
    private ViewSwitcher showCardsView() throws Exception {
        // Loaded by name, so this file compiles whether or not CardsView is in the build.
        Class<?> type = load("se.rensavia.androidapp.views.cards.CardsView");
        // assumeNotNull throws an assumption failure, which JUnit reports as a skipped test.
        assumeNotNull(type);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewSwitcher view = (ViewSwitcher) type.getConstructor(Context.class, AttributeSet.class)
                .newInstance(activity, null);
        CardsPresenterImpl presenter = new CardsPresenterImpl(cardList);
        cardList.addCardListener(presenter);
        // getField only finds public fields, so these two must stay public for the test to set
        // them.
        type.getField("presenter").set(view, presenter);
        type.getField("actionDispatcher").set(view, new ActionDispatcher() {
            @Override
            public void dispatch(TrackingEvent message) {
                events.add(message.name);
                CardActions.onCardEvent(message, cardList);
            }
        });
        activity.setContentView(view);
        return view;
    }

    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The null return is what assumeNotNull checks for.
            return null;
        }
    }

    @Test
    public void noCardsShowTheBlankState() throws Exception {
        ViewSwitcher view = showCardsView();
        // With no cards, the switcher shows child 1.
        CardsSession.idleUntil(() -> view.getDisplayedChild() == 1);
        assertEquals(1, view.getDisplayedChild());
        assertEquals(session.app.getString(R.string.cards_empty_title),
                ((TextView) view.findViewById(R.id.blank_state_top_text_view)).getText().toString());
    }

    @Test
    public void cardsAreTilesThatSelectOnTapAndDeleteFromTheirMenu() throws Exception {
        session.addCard("visa", "4111111111111111");
        session.addCard("amex", "378282246310005");
        ViewSwitcher view = showCardsView();
        RecyclerView list = view.findViewById(R.id.cards_list);
        // Two laid-out tiles mean both cards arrived, and the switcher then shows child 0.
        CardsSession.idleUntil(() -> list.getChildCount() == 2);
        assertEquals(0, view.getDisplayedChild());

        CardView second = (CardView) list.getChildAt(1);
        // Each tile carries its CardModel as its tag, which gives the card id to compare with the
        // stored selection.
        String secondId = ((CardModel) second.getTag()).cardId;
        second.performClick();
        CardsSession.idleUntil(() -> secondId.equals(CardStorage.loadCard(session.app).cardId));
        assertEquals(secondId, CardStorage.loadCard(session.app).cardId);

        second.menuButton.performClick();
        // The menu button opens a dialog whose item 0 is the delete, as the event list below
        // confirms.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        menu.getListView().performItemClick(null, 0, 0);
        CardsSession.idleUntil(() -> list.getChildCount() == 1);
        // The tap dispatched tap_on_card and the menu item dispatched delete_card; opening the
        // menu added no event.
        assertEquals("[tap_on_card, delete_card]", events.toString());
        assertEquals(1, list.getChildCount());
    }

    @Test
    public void aLongPressOpensTheMenuAndDoesNotTapTheCard() throws Exception {
        session.addCard("visa", "4111111111111111");
        ViewSwitcher view = showCardsView();
        RecyclerView list = view.findViewById(R.id.cards_list);
        CardsSession.idleUntil(() -> list.getChildCount() == 1);
        CardView tile = (CardView) list.getChildAt(0);

        long down = SystemClock.uptimeMillis();
        tile.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Idling for the tap timeout plus the long-press timeout plus 100 ms moves the main
        // looper's clock past the point where a long press is detected, before the up event comes.
        ShadowLooper.idleMainLooper(ViewConfiguration.getTapTimeout() + ViewConfiguration.getLongPressTimeout() + 100,
                TimeUnit.MILLISECONDS);
        // The up event takes the clock after idling, so its time comes after the down event.
        tile.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        ShadowLooper.idleMainLooper();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No event at all: the long press only opened the menu, and the following up did not count
        // as a tap.
        assertEquals("[]", events.toString());
    }
}
