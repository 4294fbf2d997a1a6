/*
 * Hosts the add-recipient screen for one currency. The form switcher shows a form for that
 * currency. The options-menu action validates the current form, and a submit turns that form into
 * a Destination that goes to the presenter. A destination the user picks instead is mapped to a
 * route and dispatched rather than submitted. The presenter is attached in onResume and detached
 * in onStop, and formSwitcher is assigned by the view binding during onCreateView.
 */
package se.rensavia.androidapp.views.payment.recipients.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.uicontrols.form.RecipientFormSwitcher;

import unnamed.ActionDispatcher;
import unnamed.AddRecipientPresenter;
import unnamed.BaseFragment;
import unnamed.DestinationListener;
import unnamed.MenuController;
import unnamed.MenuItemListener;
import unnamed.Routes;

public class AddRecipientFragment extends BaseFragment
        implements DestinationListener, MenuItemListener {

    public MenuController menuController;
    public ActionDispatcher navigator;

    public AddRecipientPresenter presenter;

    public RecipientFormSwitcher formSwitcher;

    /**
     * Routes.fromDestination maps the chosen destination to a route for the dispatcher; the
     * presenter is not involved on this path.
     */
    @Override public void onDestinationSelected(Destination destination) {
        navigator.dispatch(Routes.fromDestination(destination));
    }

    @Override public void onSubmit() {
        super.onSubmit();
        presenter.submitForm(formSwitcher.getCurrentForm().createDestination());
    }

    /**
     * Reads the Parcelable stored under "currency" in the fragment arguments; getArguments() is
     * dereferenced directly, so the fragment must be created with an arguments bundle.
     */
    public Currency getCurrency() {
        return getArguments().getParcelable("currency");
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The cast fails with a ClassCastException under any host activity other than
        // NewPaymentActivity.
        NewPaymentActivity activity = (NewPaymentActivity) getActivity();
        activity.component.inject(this);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setTitle(getString(R.string.add_recipient_title, getCurrency().currencyCode));
        View v = inflater.inflate(R.layout.fragment_add_recipient, container, false);
        // Binding must come before bindCurrency below, because binding is what assigns
        // formSwitcher.
        ButterKnife.bind(this, v);
        formSwitcher.bindCurrency(getCurrency(), this);
        setTitles(getString(R.string.add_recipient_toolbar_title),
                getString(R.string.add_recipient_toolbar_close),
                getString(R.string.add_recipient_toolbar_save));
        return v;
    }

    @Override public void onResume() {
        super.onResume();
        setNavIcon(NavIcon.CLOSE);
        menuController.showMenu(R.menu.menu_add_recipient, this, true, true);
        presenter.attach(this);
    }

    @Override public void onStop() {
        super.onStop();
        presenter.detach();
    }

    /**
     * Only action_new is handled, by running validateAll on the form currently shown; any other id
     * is ignored.
     */
    @Override public void onMenuItemSelected(int id) {
        if (id == R.id.action_new) {
            formSwitcher.getCurrentForm().validateAll();
        }
    }
}
