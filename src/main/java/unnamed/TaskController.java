package unnamed;

/**
 * Listeners are given only through the setters. start takes no arguments.
 */
public interface TaskController {
    void setResultListener(UserDataView userDataView);

    void setStateListener(AccountData accountData);

    void start();
}
