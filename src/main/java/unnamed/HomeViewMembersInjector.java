package unnamed;

import se.rensavia.androidapp.views.home.HomeView;

public final class HomeViewMembersInjector implements MembersInjector<HomeView> {
  /**
   * Assigns the field directly, so HomeView's injected fields cannot be private.
   */
  public static void injectRouter(HomeView instance, ActionDispatcher router) {
    instance.actionDispatcher = router;
  }

  public static void injectPresenter(HomeView instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
