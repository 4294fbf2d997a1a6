package unnamed;

/**
 * The view is given only through attachView. detachView takes no arguments.
 */
public interface TaskController {
    void attachView(UserDataView userDataView);

    void saveAccountData(AccountData accountData);

    void detachView();
}
