/*
 * Tests the path from the session's card list, as the session component supplies it, through
 * CardsPresenterImpl to a CardsScreen and to CardsAdapter's tiles, with cards added on StubServer
 * first. attach copies a card screen opening: the presenter is registered as a card listener and
 * then attached. Every ItemListHolder the presenter shows is kept in shown, so awaitList can wait
 * for a list of a given size. The dispatcher hands tracking events to CardActions against the same
 * card list, so taps and deletes run as they would from a real screen, and their names are
 * recorded in events. The selected card is checked through CardStorage, which reads the stored
 * choice back from the app.
 */
package se.rensavia.androidapp.views.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.rensavia.androidapp.data.model.CardModel;
import unnamed.ActionDispatcher;
import unnamed.CardActions;
import unnamed.CardStorage;
import unnamed.CardsAdapter;
import unnamed.CardsPresenterImpl;
import unnamed.CardListContract;
import unnamed.ItemListHolder;
import unnamed.CardClickListener;
import unnamed.CardsScreen;
import unnamed.SelectedCardListener;
import unnamed.TrackingEvent;

/**
 * The session's cards (CardListPresenter as the session component gives it) through
 * CardsPresenterImpl to the card tiles, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CardListTest {
    private CardsSession session;
    private CardListContract cardList;
    private CardsPresenterImpl presenter;
    /**
     * Each list the presenter showed, in order; awaitList reads the last one.
     */
    private final List<ItemListHolder> shown = new ArrayList<>();
    /**
     * Names of the dispatched events, compared as one string in the delete test.
     */
    private final List<String> events = new ArrayList<>();
    /** The dispatcher a card screen gets: card events go to the session's cards. */
    private final ActionDispatcher dispatcher = new ActionDispatcher() {
        @Override
        public void dispatch(TrackingEvent message) {
            events.add(message.name);
            CardActions.onCardEvent(message, cardList);
        }
    };

    @Before
    public void logIn() throws Exception {
        session = new CardsSession().logIn();
        cardList = session.app.getSessionComponent().getCardList();
    }

    @After
    public void stop() {
        session.server.stop();
    }

    /** The card list screen opens: its presenter is made as PresenterModule makes it, then attached. */
    private void attach() {
        presenter = new CardsPresenterImpl(cardList);
        cardList.addCardListener(presenter);
        presenter.attach(new CardsScreen() {
            @Override
            public void showCards(ItemListHolder item) {
                shown.add(item);
            }
        });
    }

    private List<CardModel> awaitList(int size) {
        // Waits for a shown list of exactly that size. If nothing was shown before the timeout,
        // shown.get(-1) throws and the test fails.
        CardsSession.idleUntil(() -> !shown.isEmpty() && shown.get(shown.size() - 1).items.size() == size);
        return shown.get(shown.size() - 1).items;
    }

    @Test
    public void twoCardsAreListedStoredAndDrawn() throws Exception {
        // Both cards exist on the server before the screen opens.
        session.addCard("visa", "4111111111111111");
        session.addCard("amex", "378282246310005");
        attach();
        List<CardModel> cards = awaitList(2);
        // The cards are also stored in the card_store preferences under the customer id followed
        // by "CARDS". The check looks for the second card's suffix, 0005, in the stored JSON.
        assertTrue(session.app.getSharedPreferences("card_store", 0).getString(session.customerId + "CARDS", "")
                .contains("\"card_number_suffix\":\"0005\""));

        // A real activity gives the RecyclerView a context and a window. Measuring and laying it
        // out at 1080 by 1920 makes it create the tiles, so getChildAt finds them.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        CardsAdapter adapter = new CardsAdapter(new CardClickListener() {
            @Override
            public void onCardClick(CardModel card) {
            }

            @Override
            public void onCardMenu(CardModel card) {
            }
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.setItems(cards);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        // The order of the two cards is not assumed: isAmex on the first card picks which child
        // holds the amex tile.
        CardView amex = (CardView) list.getChildAt(cards.get(0).isAmex() ? 0 : 1);
        assertEquals("3782 **** **** 0005", amex.cardNumber.getText().toString());
        // The expiry comes from the expiry field that addCard sends with every card.
        assertEquals("12/30", amex.cardExpiration.getText().toString());
        assertEquals(View.VISIBLE, amex.cardExpirationTitle.getVisibility());
        assertTrue(amex.cardLogo.getDrawable() != null);
    }

    @Test
    public void noCardsGiveAnEmptyListAndNoSelection() {
        attach();
        assertEquals(0, awaitList(0).size());
        // With no cards nothing is stored as the selection, so loadCard answers null.
        assertNull(CardStorage.loadCard(session.app));
    }

    @Test
    public void choosingACardStoresItAndTellsTheListeners() throws Exception {
        session.addCard("visa", "4111111111111111");
        session.addCard("mastercard", "5555555555554444");
        attach();
        List<CardModel> cards = awaitList(2);
        final List<String> told = new ArrayList<>();
        SelectedCardListener listener = new SelectedCardListener() {
            @Override
            public void onSelectedCardChanged(CardModel card) {
                told.add(card == null ? null : card.getSuffix());
            }
        };
        cardList.addSelectedCardListener(listener);
        // The test expects the listener to be told the current selection soon after it is added,
        // with no tap.
        CardsSession.idleUntil(() -> !told.isEmpty());
        // The first card became the selection when the list came.
        assertEquals(cards.get(0).getSuffix(), told.get(0));

        // Built as a tile's tap would send it: the event name and the second card's id, which the
        // dispatcher passes to CardActions.
        dispatcher.dispatch(unnamed.AnalyticsEvent.of("tap_on_card", cards.get(1).cardId));
        CardsSession.idleUntil(() -> told.size() == 2);
        assertEquals(cards.get(1).getSuffix(), told.get(1));
        // The choice is also persisted, so loadCard sees it without a listener.
        assertEquals(cards.get(1).cardId, CardStorage.loadCard(session.app).cardId);
    }

    @Test
    public void deletingFromTheCardMenuRefreshesTheListAndClearsItsSelection() throws Exception {
        session.addCard("visa", "4111111111111111");
        session.addCard("mastercard", "5555555555554444");
        attach();
        List<CardModel> cards = awaitList(2);
        // The menu is opened for whichever card is stored as selected, so deleting it also affects
        // the selection.
        CardModel selected = CardStorage.loadCard(session.app);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AlertDialog menu = CardActions.showCardMenu(activity, dispatcher, selected);
        // Item 0 of the card menu is the delete, as the recorded event shows; a click with a null
        // view is enough to reach the dialog's listener.
        menu.getListView().performItemClick(null, 0, 0);
        List<CardModel> left = awaitList(1);

        // Only the delete was dispatched; opening the menu sent no event.
        assertEquals("[delete_card]", events.toString());
        assertTrue(!left.get(0).cardId.equals(selected.cardId));
        // The deleted card was the selection: the one left takes its place.
        assertEquals(left.get(0).cardId, CardStorage.loadCard(session.app).cardId);
    }
}
