/*
 * Within one login, the session component hands out the same card list and use case on every call.
 * After logout and a new setSession, it hands out a new card list.
 */
package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.rensavia.androidapp.app.RensaviaApp;

/** The session component that RensaviaApp builds at login keeps one card list per login. */
@RunWith(RobolectricTestRunner.class)
public class ServiceComponentTest {
    @Test
    public void oneCardListPerLoginAndNoneCarriedOverToTheNext() {
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();
        app.setSession("first", "2099-01-01T00:00:00Z");
        CardListContract cards = app.getSessionComponent().getCardList();
        assertSame(cards, app.getSessionComponent().getCardList());
        assertSame(app.getSessionComponent().getUseCase(), app.getSessionComponent().getUseCase());

        app.logout();
        app.setSession("second", "2099-01-01T00:00:00Z");
        assertNotSame(cards, app.getSessionComponent().getCardList());
    }
}
