/*
 * Shows the invoice payment form, with a scanner child when the invoice country supports scanning,
 * and turns a submitted form into an exchange-rate request. The @Inject fields are filled in
 * onCreate. ButterKnife then binds form in onCreateView, and onViewCreated sets it up with the
 * user's customer id, currency, stored card and amount format. The presenter is attached in
 * onResume and detached in onStop. In between, the view callbacks write account suggestions, the
 * receiving amount and the invoice number into the form. onBankResolved chooses the next route.
 */
package se.rensavia.androidapp.views.payment.invoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.text.DecimalFormat;

import javax.inject.Inject;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;
import se.rensavia.androidapp.views.uicontrols.form.InvoiceForm;

import unnamed.ActionDispatcher;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.FragmentUtils;
import unnamed.InvoicePaymentView;
import unnamed.MenuController;
import unnamed.MenuItemListener;
import unnamed.PaymentPresenter;
import unnamed.PaymentView;
import unnamed.CardStorage;
import unnamed.Routes;
import unnamed.ScannerType;
import unnamed.TransactionWithAmount;

public class InvoicePaymentFragment extends BaseFragment implements InvoicePaymentView, PaymentView, MenuItemListener {

	@Inject public PaymentPresenter presenter;
	@Inject public ActionDispatcher navigator;
	/**
	 * onSubmit writes the entered transaction here and onResume reads it back. A non-null value
	 * therefore means the form has been submitted at least once.
	 */
	@Inject public TransactionWithAmount transactionHolder;
	@Inject public InvoiceCountry invoiceCountry;
	@Inject public SessionModel sessionModel;
	@Inject public MenuController toolbar;
	@Inject public DecimalFormat amountFormat;

	public InvoiceForm form;

	/**
	 * Stays null unless setupScannerFragment ran, which onCreateView does only for countries that
	 * support scanning.
	 */
	public ScannerType scannerFragment;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsTracker.trackScreen(getContext(), "New invoice payment");
		// The cast on the next line requires the host to be NewPaymentActivity. Injection must
		// finish before onCreateView, because that method reads invoiceCountry.
		setHasOptionsMenu(true);
		((NewPaymentActivity) getActivity()).getFragmentComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_invoice_payment, container, false);

		getActivity().setTitle(getString(R.string.new_payment_invoice));
		setTitles(getString(R.string.npi_toolbar_title), getString(R.string.npi_scan), getString(R.string.confirm));
		// Assigns form through InvoicePaymentFragment_ViewBinding. form is null until this call,
		// and onViewCreated depends on it.
		ButterKnife.bind(this, view);
		// The scanner child is created only when scanning is supported. Otherwise
		// scannerFragment stays null, and onResume installs a menu without the scan action.
		if (invoiceCountry.isScanningSupported()) {
			setupScannerFragment();
		}
		return view;
	}

	/**
	 * A scanner already in fr_content, such as one restored with the child fragment manager, is
	 * reused so that no second one is added. Only a newly created instance gets this fragment as
	 * its listener and an empty arguments bundle.
	 */
	public final void setupScannerFragment() {
		scannerFragment = (ScannerType) getChildFragmentManager().findFragmentById(R.id.fr_content);
		if (scannerFragment == null) {
			scannerFragment = ScannerType.newInstance();
			scannerFragment.setListener(this);
			Bundle arguments = new Bundle();
			scannerFragment.setArguments(arguments);
			FragmentUtils.addFragment(getChildFragmentManager(), scannerFragment, R.id.fr_content, ScannerType.class.getSimpleName());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		presenter.attachView(this);
		// The presenter is attached before the form is refilled and the menu is installed, so
		// callbacks that arrive from here on reach this view.
		setNavIcon(NavIcon.CLOSE);
		// This restores the transaction saved in onSubmit, so returning to this screen refills the
		// form.
		TransactionModel previousTransaction = transactionHolder.transaction;
		if (previousTransaction != null) {
			form.setTransaction(previousTransaction);
		}
		// When scanning is supported, the scan menu is installed. Otherwise only the confirm
		// action is offered.
		toolbar.showMenu(invoiceCountry.isScanningSupported() ? R.menu.toolbar_action_scan : R.menu.toolbar_action_confirm, this, true, true);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Pairs with attachView in onResume, so the presenter holds no view while the fragment is
		// stopped.
		presenter.detachView();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// CardStorage.loadCard reads the stored card from the context, so the form always starts
		// from the card saved at that moment.
		form.setupForm(this,
		               sessionModel.getUser().getUniversalCustomerId(),
		               invoiceCountry,
		               sessionModel.getUser().getCurrencyCode(),
		               CardStorage.loadCard(getContext()),
		               amountFormat);
	}

	@Override
	public void onSubmit() {
		super.onSubmit();
		// onSubmit can arrive after the fragment has left its activity. Without this check, the
		// form and presenter would be used while detached.
		if (!isAdded()) {
			return;
		}
		TransactionModel transaction = form.getTransaction();
		// The transaction is stored before the rate request so that later screens and a return to
		// this one can read it.
		transactionHolder.transaction = transaction;
		// The rate is requested for the pair of currencies, for example a SEK originating amount
		// and an EUR receiving amount give the pair SEK and EUR.
		presenter.loadExchangeRate(transaction.getOriginatingAmount().getCurrencyCode(), transaction.getReceivingAmount().getCurrencyCode());
	}

	@Override
	public void onBankResolved(String bankName) {
		// Only an exact, case-sensitive match of the literal opens the questionnaire. Any other
		// name, including null, leads to the preview confirmation.
		navigator.dispatch(Routes.route("nordea".equals(bankName) ? "show_questionnaire" : "show_preview_confirmation"));
	}

	@Override
	public void showError(String account, String typeCode, String scanInput) {
		form.setAccountSuggestion(account, typeCode, scanInput);
	}

	@Override
	public void showMessage(String amount) {
		form.setReceivingAmount(amount);
	}

	@Override
	public void onMenuItemSelected(int itemId) {
		switch (itemId) {
			case R.id.action_scan:
				// This case is only reachable when the scan menu was installed, which is also when
				// scannerFragment was set up.
				scannerFragment.startScanning();
				break;
			case R.id.action_confirm:
				// Only validation runs here. The transaction is read and stored in onSubmit.
				form.validateAll();
				break;
		}
	}

	@Override
	public void showInfo(String reference) {
		form.setInvoiceNumber(reference);
	}
}
