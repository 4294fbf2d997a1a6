package unnamed;

/**
 * The settings tab's presenter (CustomerDataPresenter; SettingsPresenter and CustomerDataContract
 * are other names of it): renders the customer's settings on the attached view and saves the
 * newsletter choice.
 */
public interface SessionService {
    void attachView(SettingsContract view);

    void detachView();

    void saveCustomerData(boolean newsletter);
}
