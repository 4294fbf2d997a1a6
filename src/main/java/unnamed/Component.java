/*
 * Sets out the pricing part of the dependency graph: one injection target and three objects it
 * hands out.
 */
package unnamed;

import com.segment.analytics.Analytics;

/**
 * The pricing component (AppComponent.pricingComponent()): injects the currency converter and
 * gives the pricing screens their analytics.
 */
public interface Component {
    void inject(CurrencyConverterFragment target);

    Prefs prefs();

    Analytics analytics();

    ScreenTracker screenTracker();
}
