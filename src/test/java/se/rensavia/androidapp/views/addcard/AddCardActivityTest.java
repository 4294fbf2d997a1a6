/*
 * Covers adding a card. After login through CardsSession, the test listens to the session's card
 * list and picks a network on AddCardActivity. It expects the screen to hide the network choice
 * and load the server's card-page URL in its WebView. Posting that page's form with sendCardPage
 * yields the return URL; the WebView client must intercept it, which finishes the screen, and the
 * card list then reports the new card. Two more tests check that a screen without a session
 * finishes at once and that other card-page URLs do not end the screen.
 */
package se.rensavia.androidapp.views.addcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.views.cards.CardsSession;
import unnamed.CardListListener;

/** Adding a card: the network choice, the card provider's page (the stand-in's) and its return URL. */
@RunWith(RobolectricTestRunner.class)
public class AddCardActivityTest {
    private CardsSession session;
    /**
     * Every list the listener was told of, in order; the newest one is the last entry.
     */
    private final List<List<CardModel>> lists = new ArrayList<>();
    private final CardListListener listener = new CardListListener() {
        @Override
        public void onCardsChanged(List<CardModel> cards) {
            lists.add(cards);
        }
    };

    @Before
    public void logIn() throws Exception {
        session = new CardsSession().logIn();
        session.app.getSessionComponent().getCardList().addCardListener(listener);
        // Waits for the first report. Without it, lists could be empty and lists.get(lists.size()
        // - 1) in the later waits would throw.
        CardsSession.idleUntil(() -> !lists.isEmpty());
    }

    @After
    public void stop() {
        session.server.stop();
    }

    @Test
    public void aCardAddedOnTheProvidersPageIsListedWhenThePageReturns() throws Exception {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        View selection = activity.findViewById(R.id.card_network_selection);
        // Choosing a network starts the request whose page the WebView then shows.
        selection.findViewWithTag("mastercard").performClick();

        WebView page = activity.findViewById(R.id.add_card_web_view);
        CardsSession.idleUntil(() -> page.getVisibility() == View.VISIBLE);
        String pageUrl = shadowOf(page).getLastLoadedUrl();
        // The page must come from the server's own card-page path.
        assertTrue(pageUrl, pageUrl.startsWith(session.server.getBaseUrl() + "card-page/"));
        assertEquals(View.GONE, selection.getVisibility());

        // The user fills in the page and sends it; the page answers with its return URL.
        String returnUrl = CardsSession.sendCardPage(pageUrl, "number=5555555555554444&expiry=12%2F30&cvc=123");

        // The WebView follows it, as its client sees it.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, returnUrl));
        // The screen finishes as soon as its WebView client takes the return URL.
        assertTrue(activity.isFinishing());
        // The newest list holding one card shows that the session's cards were refreshed after the
        // add. The network and the suffix 4444 both come from what was chosen and sent above.
        CardsSession.idleUntil(() -> lists.get(lists.size() - 1).size() == 1);
        List<CardModel> cards = lists.get(lists.size() - 1);
        assertEquals("mastercard", cards.get(0).getCardNetwork());
        assertEquals("4444", cards.get(0).getSuffix());
    }

    @Test
    public void withoutASessionTheScreenClosesWithoutItsComponent() {
        // The session is cleared after setup, which shows the guard is checked each time the
        // screen is built.
        session.app.clearSession();
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherPageOfTheProviderDoesNotEndTheScreen() throws Exception {
        AddCardActivity activity = Robolectric.buildActivity(AddCardActivity.class).setup().get();
        activity.findViewById(R.id.card_network_selection).findViewWithTag("visa").performClick();
        WebView page = activity.findViewById(R.id.add_card_web_view);
        CardsSession.idleUntil(() -> page.getVisibility() == View.VISIBLE);

        String pageUrl = shadowOf(page).getLastLoadedUrl();
        // The loaded page itself and a card-page URL for another id ending in /complete are both
        // left to the WebView (false), and the screen stays open.
        assertTrue(!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, pageUrl));
        assertTrue(!shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, session.server.getBaseUrl()
                + "card-page/other" + "/complete"));
        assertTrue(!activity.isFinishing());
    }
}
