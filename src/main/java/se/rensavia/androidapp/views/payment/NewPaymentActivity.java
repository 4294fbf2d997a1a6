/*
 * Hosts the new-payment flow in a single container activity. onCreate adds the first fragment, and
 * setupComponent builds the payment component and injects the activity with it. The component then
 * injects the card list, new payment and invoice country views on request. Whichever destination
 * setter ran last decides the subcomponent that fragments read through getFragmentComponent.
 */
package se.rensavia.androidapp.views.payment;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.views.BaseActivity;
import se.rensavia.androidapp.views.cards.CardsView;
import se.rensavia.androidapp.views.payment.invoicecountries.InvoiceCountriesView;

import unnamed.PaymentComponent;
import unnamed.PaymentDestination;
import unnamed.PaymentInjector;
import unnamed.PaymentFragmentModule;
import unnamed.AnalyticsTracker;
import unnamed.FragmentUtils;
import unnamed.MenuController;
import unnamed.PresenterModule;
import unnamed.PaymentNavigation;
import unnamed.InjectableActivity;
import unnamed.AppComponent;
import unnamed.NewPaymentFragment;
import unnamed.PaymentFragmentComponent;

/**
 * Hosts the new-payment flow in one fragment. component comes from setupComponent, and
 * fragmentComponent is built per chosen destination.
 */
public class NewPaymentActivity extends BaseActivity implements InjectableActivity {
    public PaymentInjector component;
    public PaymentFragmentComponent fragmentComponent;

    /**
     * Set, like navigator, by component.inject(this) in setupComponent. The menu and up callbacks
     * need that to have run.
     */
    public MenuController menuHandler;

    public PaymentNavigation navigator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        setSupportActionBar(findViewById(R.id.toolbar));

        FragmentManager manager = getSupportFragmentManager();
        NewPaymentFragment newPayment = new NewPaymentFragment();
        // The layout is set on the fragment before it is added to content, where the navigator
        // adds every later step.
        newPayment.setLayoutRes(R.layout.fragment_new_payment);
        // The fragment is added under the tag "NewPaymentFragment", which is how it can be found
        // again in the manager.
        FragmentUtils.addFragment(manager, newPayment, R.id.content, "NewPaymentFragment");
    }

    @Override
    public void setupComponent() {
        // The application object must implement AppComponent, or this cast throws
        // ClassCastException.
        AppComponent appComponent = (AppComponent) getApplicationContext();
        PaymentComponent.Builder builder = PaymentComponent.builder();
        builder.appComponent(appComponent.getPaymentDependency());
        builder.presenterModule(new PresenterModule(this));
        component = builder.build();
        component.inject(this);
    }

    @Override
    public void inject(View view) {
        // Only these three view types are injected. Any other view is ignored.
        if (view instanceof CardsView) {
            component.inject((CardsView) view);
        } else if (view instanceof NewPaymentView) {
            component.inject((NewPaymentView) view);
        } else if (view instanceof InvoiceCountriesView) {
            component.inject((InvoiceCountriesView) view);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return menuHandler.inflateMenu(getMenuInflater(), menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        navigator.goBack();
        // Up is always reported as handled. The navigator decides where back leads.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracked on every start, so coming back to this screen logs it again.
        AnalyticsTracker.trackScreen(this, "New payment");
    }

    /**
     * Each call replaces fragmentComponent with a new one. This and setDestination differ only in
     * the PaymentDestination.
     */
    public void setInvoiceCountry(InvoiceCountry invoiceCountry) {
        PaymentFragmentComponent.ComponentBuilder componentBuilder = component.subcomponentBuilder();
        componentBuilder.with(new PaymentDestination(invoiceCountry));
        componentBuilder.with(new PaymentFragmentModule(this));
        fragmentComponent = componentBuilder.build();
    }

    /**
     * Same as setInvoiceCountry but wraps a Destination. A later call to either setter replaces
     * the component built here.
     */
    public void setDestination(Destination destination) {
        PaymentFragmentComponent.ComponentBuilder componentBuilder = component.subcomponentBuilder();
        componentBuilder.with(new PaymentDestination(destination));
        componentBuilder.with(new PaymentFragmentModule(this));
        fragmentComponent = componentBuilder.build();
    }

    public PaymentFragmentComponent getFragmentComponent() {
        // Null until one of the two destination setters has run.
        return fragmentComponent;
    }
}
