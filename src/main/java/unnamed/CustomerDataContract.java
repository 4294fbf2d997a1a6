package unnamed;

/**
 * The settings tab's presenter (CustomerDataPresenter; the settings view's presenter, injected as
 * SettingsPresenter): renders the customer's settings on the attached view and saves the newsletter
 * choice.
 */
public interface CustomerDataContract {
    void attachView(SettingsContract view);

    void detachView();

    void saveCustomerData(boolean newsletter);
}
