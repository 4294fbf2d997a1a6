/*
 * The contract the tab screens use for session data: getters for the session and the Api, plus a
 * view lifecycle of attachView, saveCustomerData and detachView.
 */
package unnamed;

import se.rensavia.androidapp.data.api.Api;
import se.rensavia.androidapp.data.model.SessionModel;

/**
 * The session's use case (ServiceComponent.getUseCase), CustomerDataPresenter: the settings tab's
 * presenter (SettingsPresenter and CustomerDataContract are other names of it), which renders the
 * customer's settings on the attached view and saves the newsletter choice, and through which the
 * home and history screens load the session's data.
 */
public interface SessionService {
    SessionModel getSessionModel();

    Api getApi();

    void attachView(SettingsContract view);

    void detachView();

    void saveCustomerData(boolean newsletter);
}
