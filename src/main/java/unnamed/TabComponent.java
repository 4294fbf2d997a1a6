package unnamed;

import se.rensavia.androidapp.views.home.HomeView;
import se.rensavia.androidapp.views.paymenthistory.PaymentHistoryView;
import se.rensavia.androidapp.views.tab.TabActivity;

/**
 * The tab screen's component (ViewComponent): fills TabActivity and the tab views it shows.
 * The cards and settings tabs add inject(CardsView) and inject(SettingsView) (issues 8 and 11).
 */
public interface TabComponent {
    void inject(TabActivity activity);

    void inject(HomeView view);

    void inject(PaymentHistoryView view);
}
