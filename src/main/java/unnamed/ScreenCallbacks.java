/*
 * Lets a screen report taps, errors, refresh and retry to one handler; MenuItemListener's callback
 * reaches onMenuItemClick with the same id.
 */
package unnamed;

/**
 * A screen's routes out: its toolbar menu taps, API errors, and refresh or retry of its content.
 * The menu tap is the MenuItemListener call under the name the screens use.
 */
public interface ScreenCallbacks extends MenuItemListener {
    void onMenuItemClick(int menuItem);

    /**
     * args carries extra strings for the error and may be empty.
     */
    void onError(ApiError error, ApiCall call, String... args);

    void onRefresh();

    void onRetry();

    @Override
    default void onMenuItemSelected(int id) {
        onMenuItemClick(id);
    }
}
