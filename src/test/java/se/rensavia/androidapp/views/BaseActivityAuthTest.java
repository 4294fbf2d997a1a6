/*
 * Checks BaseActivity's session guard under Robolectric: a screen built while the app has no
 * session finishes during create without calling setupComponent, and once setSession has run the
 * same screen stays open and builds its component.
 */
package se.rensavia.androidapp.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityAuthTest {
    public static class SessionScreen extends BaseActivity {
        /**
         * Set only by setupComponent, so it shows whether the screen got past the session check.
         */
        public boolean componentBuilt;

        @Override
        public void setupComponent() {
            componentBuilt = true;
        }
    }

    @Test
    public void screenWithoutSessionFinishesAndOneWithSessionBuildsItsComponent() throws Exception {
        StubServer server = new StubServer();
        server.start();
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();

        SessionScreen guarded = Robolectric.buildActivity(SessionScreen.class).create().get();
        assertTrue(guarded.isFinishing());
        assertFalse(guarded.componentBuilt);
        // Read before setSession, so the first screen is known to have met an app with no session
        // component.
        assertNull(app.getSessionComponent());

        app.setSession("session-1", "2099-01-01T00:00:00Z");
        SessionScreen open = Robolectric.buildActivity(SessionScreen.class).create().get();
        assertFalse(open.isFinishing());
        assertTrue(open.componentBuilt);
        // After logout the component is gone again, which is the same state the first screen was
        // checked against.
        app.logout();
        assertNull(app.getSessionComponent());
        server.stop();
    }
}
