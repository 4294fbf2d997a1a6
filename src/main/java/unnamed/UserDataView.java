/*
 * Callback interface with a single notification, sent when a save has ended.
 */
package unnamed;

/**
 * The account screen as UserDataPresenter sees it: told when a save of the details has ended.
 */
public interface UserDataView {
    void onSaveFinished();
}
