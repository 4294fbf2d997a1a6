/*
 * Injection entry points for the tab screen, one inject overload per target type, chosen at
 * compile time by the argument's static type.
 */
package unnamed;

import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.home.HomeView;
import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;
import se.rensavia.androidapp.views.settings.SettingsView;
import se.rensavia.androidapp.views.tab.TabActivity;

/**
 * The tab screen's component (ViewComponent): fills TabActivity and the tab views it shows.
 */
public interface TabComponent {
    void inject(TabActivity activity);

    void inject(HomeView view);

    void inject(CardsView view);

    void inject(PaymentHistoryView view);

    void inject(SettingsView view);
}
