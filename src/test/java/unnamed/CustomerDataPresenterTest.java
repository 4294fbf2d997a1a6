/*
 * Logs in against a stub server, builds the settings presenter from the session model, API and
 * preferences, and attaches a view that appends every bound view model and every error to one list
 * in arrival order. The test saves a user whose email the server rejects, then checks the error
 * the view receives and that the session user is left as it was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.app.RensaviaApp;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.views.LoggedInSession;
import se.rensavia.stubserver.StubServer;

/** The settings tab's presenter when the server refuses a save (the view test covers the rest). */
@RunWith(RobolectricTestRunner.class)
public class CustomerDataPresenterTest {
    StubServer server = new StubServer();
    RensaviaApp app;
    SessionModel session;
    CustomerDataPresenter presenter;
    /**
     * View models and errors share this list, so the test relies on the refusal's error being its
     * second entry.
     */
    final List<Object> shown = new ArrayList<>();

    @Before
    public void logIn() throws Exception {
        server.start();
        app = LoggedInSession.logIn(server);
        session = app.getSessionComponent().getSessionModel();
        presenter = new CustomerDataPresenter(session, app.getApi(), app.getPrefs());
        presenter.attachView(new SettingsContract() {
            @Override
            public void bindViewModel(SettingsViewModel viewModel) {
                shown.add(viewModel);
            }

            @Override
            public void onEvent(ApiError error, ApiCall<?> call, String... params) {
                shown.add(error);
            }
        });
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void refusedSaveShowsTheErrorAndKeepsTheSessionUser() throws Exception {
        session.getUser().setEmail("not-an-address");
        // True is passed here, but the newsletter flag is later asserted false, so a refused save
        // must not write to the session user.
        presenter.saveCustomerData(true);
        LoggedInSession.idleUntil(shown, 2);
        assertEquals("invalid_email", ((ApiError) shown.get(1)).code);
        assertFalse(session.getUser().getNewsletter());
    }
}
