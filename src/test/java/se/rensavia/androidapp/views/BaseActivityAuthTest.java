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

@RunWith(RobolectricTestRunner.class)
public class BaseActivityAuthTest {
    public static class SessionScreen extends BaseActivity {
        public boolean componentBuilt;

        @Override
        public void setupComponent() {
            componentBuilt = true;
        }
    }

    @Test
    public void screenWithoutSessionFinishesWithoutBuildingItsComponent() {
        RensaviaApp app = (RensaviaApp) RuntimeEnvironment.getApplication();

        SessionScreen guarded = Robolectric.buildActivity(SessionScreen.class).create().get();
        assertTrue(guarded.isFinishing());
        assertFalse(guarded.componentBuilt);
        assertNull(app.getSessionComponent());
    }
}
