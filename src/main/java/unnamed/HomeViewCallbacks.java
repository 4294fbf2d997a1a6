/*
 * Home tab callbacks: payment items with a counter state, refresh, retry, and a failed API call
 * with its arguments.
 */
package unnamed;

import java.util.List;

/**
 * The home tab as HomePresenter sees it.
 */
public interface HomeViewCallbacks {
    void showItems(List<PaymentItem> items, CounterState statusViewModel);

    void onRefresh();

    void onRetry();

    void onError(ApiError error, ApiCall call, String... args);
}
