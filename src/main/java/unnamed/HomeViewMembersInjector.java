/*
 * A Dagger MembersInjector for HomeView. Each call to injectMembers takes one instance from each
 * provider and writes them into the view's presenter and actionDispatcher fields, presenter first.
 * The static inject methods each assign a single field and can be called directly with a ready
 * value.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

import se.rensavia.androidapp.views.home.HomeView;

public final class HomeViewMembersInjector implements MembersInjector<HomeView> {
  public final Provider<HomePresenter> presenterProvider;
  public final Provider<ActionDispatcher> routerProvider;

  public HomeViewMembersInjector(Provider<HomePresenter> presenterProvider, Provider<ActionDispatcher> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(HomeView instance) {
    // The providers are asked at injection time, so whether the view gets a new or a shared
    // instance depends on how Dagger binds that type.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(HomeView instance, ActionDispatcher router) {
    instance.actionDispatcher = router;
  }

  public static void injectPresenter(HomeView instance, HomePresenter presenter) {
    instance.presenter = presenter;
  }
}
