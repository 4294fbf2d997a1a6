/*
 * Drives the screens of a payment flow inside one FragmentActivity, answering navigation calls by
 * placing a new fragment into R.id.content through FragmentHelper, by starting an activity, or by
 * handling back. Most screens are tagged with the fragment class's simple name; the cards and
 * invoice-country screens share the NewPaymentFragment class and differ only by layout resource
 * and tag. The navigator registers itself as listener on the currency screen, and
 * onDestinationSelected forwards to showDestinationStep. Two methods cast the activity to
 * NewPaymentActivity, so they only work when hosted by that activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.views.addcard.AddCardActivity;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.payment.invoice.InvoicePaymentFragment;
import se.rensavia.androidapp.views.payment.precompletion.PreCompletionFragment;
import se.rensavia.androidapp.views.payment.recipients.add.AddRecipientFragment;

public class PaymentNavigator implements PaymentNavigation, CurrencyListener {

	public FragmentActivity activity;

	public PaymentNavigator(FragmentActivity activity) {
		this.activity = activity;
		new Handler();
	}


	@Override
	public void openInvoicePayment(InvoiceCountry country) {
		// Sets the country on the activity first, then adds the invoice screen; the cast throws
		// ClassCastException when the host is not a NewPaymentActivity.
		NewPaymentActivity activity = (NewPaymentActivity) this.activity;
		activity.setInvoiceCountry(country);

		FragmentHelper.addFragment(
			getFragmentManager(),
			new InvoicePaymentFragment(),
			R.id.content, InvoicePaymentFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void openCards() {
		NewPaymentFragment cardsFragment = new NewPaymentFragment();
		cardsFragment.setLayoutRes(R.layout.fragment_payment_cards);
		FragmentHelper.addFragment(
			getFragmentManager(),
			cardsFragment,
			R.id.content, "CardsFragment",
			true
		);
	}

	@Override
	public void goBack() {
		activity.onBackPressed();
	}

	@Override
	public void showRecipientsList() {
		FragmentHelper.addFragment(
			activity.getSupportFragmentManager(),
			DestinationsFragment.newInstance(),
			R.id.content, DestinationsFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void showInitialFragment() {
		InitialFragment initialFragment = InitialFragment.newInstance();
		// Uses the options variant with false then true, unlike the other screens, which go
		// through addFragment with true.
		FragmentHelper.addFragmentWithOptions(
			activity.getSupportFragmentManager(),
			initialFragment,
			R.id.content, InitialFragment.class.getSimpleName(),
			false,
			true
		);
	}

	@Override
	public void showPreCompletion() {
		FragmentHelper.addFragment(
			activity.getSupportFragmentManager(),
			PreCompletionFragment.newInstance(),
			R.id.content, PreCompletionFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void showInvoiceCountries() {
		// Only this screen reports an analytics screen view, and it does so before the fragment is
		// added.
		AnalyticsTracker.trackScreen(activity, "Invoice countries");
		NewPaymentFragment countriesFragment = new NewPaymentFragment();
		countriesFragment.setLayoutRes(R.layout.fragment_invoice_countries);
		FragmentHelper.addFragment(
			getFragmentManager(),
			countriesFragment,
			R.id.content, "InvoiceCountries",
			true
		);
	}

	@Override
	public void openAddCard() {
		// Starts a separate activity instead of adding a fragment, so card entry does not go onto
		// this activity's fragment stack.
		Intent addCardIntent = new Intent(activity, AddCardActivity.class);
		activity.startActivity(addCardIntent);
	}

	@Override
	public void showSummary() {
		// Shows the same DestinationsFragment screen, with the same tag, as showRecipientsList.
		DestinationsFragment destinationsFragment = DestinationsFragment.newInstance();
		FragmentHelper.addFragment(
			getFragmentManager(),
			destinationsFragment,
			R.id.content, DestinationsFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void showReceivingCurrency() {
		CurrencyInteraction currencyFragment = CurrencyInteraction.newInstance();
		Bundle arguments = new Bundle();
		arguments.putString("list_header_title", activity.getString(R.string.currency_picker_receiving_header));
		arguments.putSerializable("interaction_type", CurrencyInteraction.InteractionType.RECEIVING_CURRENCY);
		currencyFragment.setArguments(arguments);
		// Arguments are set before the fragment is added, and the listener is this navigator, so
		// callbacks from the currency screen come back here.
		currencyFragment.setListener(this);

		FragmentHelper.addFragment(
			activity.getSupportFragmentManager(),
			currencyFragment,
			R.id.content, CurrencyInteraction.class.getSimpleName(),
			true
		);
	}

	public final FragmentManager getFragmentManager() {
		return activity.getSupportFragmentManager();
	}

	@Override
	public void showDestinationStep(Destination destination) {
		// Pops the back stack entries above the most recent one named with DestinationsFragment's
		// simple name and keeps that entry, since the flags are 0; that is the same string
		// showRecipientsList and showSummary pass to FragmentHelper. If no such entry exists,
		// nothing is popped.
		activity.getSupportFragmentManager().popBackStack(DestinationsFragment.class.getSimpleName(), 0);

		NewPaymentActivity activity = (NewPaymentActivity) this.activity;
		// The destination is set on the activity after the pop and before PaymentFragment is
		// added.
		activity.setDestination(destination);

		FragmentHelper.addFragment(
			this.activity.getSupportFragmentManager(),

			PaymentFragment.newInstance(),
			R.id.content, PaymentFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void showConfirmation() {
		FragmentHelper.addFragment(
			this.activity.getSupportFragmentManager(),

			SecurePaymentFragment.newInstance(),
			R.id.content, SecurePaymentFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void showAddRecipient(Currency currency, CurrencyInteraction.InteractionType interactionType) {
		Fragment fragment = new AddRecipientFragment();
		Bundle arguments = new Bundle();
		// Only the currency goes into the arguments, under the key "currency".
		arguments.putParcelable("currency", currency);
		fragment.setArguments(arguments);

		FragmentHelper.addFragment(
			activity.getSupportFragmentManager(),
			fragment,
			R.id.content,
			AddRecipientFragment.class.getSimpleName(),
			true
		);
	}

	@Override
	public void onDestinationSelected(Destination destination) {
		showDestinationStep(destination);
	}

}
