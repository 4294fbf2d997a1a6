package unnamed;

import se.rensavia.androidapp.views.settings.SettingsView;

/**
 * Members injector for {@link se.rensavia.androidapp.views.settings.SettingsView}.
 */
public final class SettingsViewMembersInjector implements MembersInjector<SettingsView> {

  /**
   * Static helper method for injecting the members of this instance.
   */
  public static void injectPresenter(SettingsView instance, SessionService presenter) {
    // Hands the presenter to the view. A separate helper exists for each injected member.
    instance.setPresenter(presenter);
  }

  /**
   * Static helper method for injecting the members of this instance.
   */
  public static void injectRouter(SettingsView instance, ActionDispatcher eventObserver) {
    // Hands the event observer to the view.
    instance.setEventObserver(eventObserver);
  }
}
