/*
 * Previews a payment before it is confirmed. After injection from NewPaymentActivity, onResume
 * attaches the presenter, installs the confirm menu and requests a preview of
 * transactionHolder.transaction. onPaymentDetails stores the returned transaction, lists a summary
 * of the preview and logs analytics. Confirm routes to the secure payment step. After layout, a
 * fees banner is added once when the receiving currency is listed in a resource array.
 */
package se.rensavia.androidapp.views.payment.precompletion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.segment.analytics.Properties;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.SessionModel;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.views.payment.NewPaymentActivity;

import unnamed.ActionDispatcher;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.DetailEntry;
import unnamed.DateFormatter;
import unnamed.ItemListAdapter;
import unnamed.MenuController;
import unnamed.MenuItemListener;
import unnamed.PreCompletionPresenter;
import unnamed.PreCompletionView;
import unnamed.Routes;
import unnamed.TransactionDetailsBuilder;
import unnamed.TransactionWithAmount;

public class PreCompletionFragment extends BaseFragment implements PreCompletionView, MenuItemListener {

	public ListView listView;

	@Inject public MenuController toolbar;
	@Inject public PreCompletionPresenter presenter;
	@Inject public TransactionWithAmount transactionHolder;
	@Inject public SessionModel sessionModel;
	@Inject public DecimalFormat amountFormat;
	@Inject public ActionDispatcher navigator;

	public ItemListAdapter adapter;

	/**
	 * The inflated root, kept so the fees banner can be added to it later.
	 */
	public ViewGroup container;
	public FeesWarningView feesWarningView;

	public static PreCompletionFragment newInstance() {
		return new PreCompletionFragment();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsTracker.trackScreen(getContext(), "Payment pre-completion");
		setHasOptionsMenu(true);
		getActivity().setTitle(getString(R.string.preview_payment_title));

		((NewPaymentActivity) getActivity()).getFragmentComponent().inject(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// this.container is the field, while the unqualified container is the parent passed in for
		// inflation.
		this.container = (ViewGroup) inflater.inflate(R.layout.fragment_pre_completion, container, false);
		ButterKnife.bind(this, this.container);
		return this.container;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Posted so the banner is measured after layout. isAdded guards against the fragment
		// having left its activity by the time the post runs. transactionHolder.transaction must
		// be non-null then.
		container.post(new Runnable() {
			@Override
			public void run() {
				if (isAdded()) {
					maybeShowFeesWarning(transactionHolder.transaction.getReceivingAmount().getCurrencyCode());
				}
			}
		});

		presenter.attach(this);
		toolbar.setNavIcon(NavIcon.BACK);
		toolbar.showMenu(R.menu.toolbar_action_confirm, this, true, true);
		// The preview needs the transaction stored by the invoice screen, so the holder must be
		// filled before this fragment resumes.
		presenter.previewTransaction(transactionHolder.transaction);
	}

	@Override
	public void onStop() {
		super.onStop();
		presenter.detach();
	}

	public final void showItems(TransactionModel transaction) {
		List<DetailEntry> items;
		// Matching codes, for example SEK to SEK, use the received summary. Any difference uses
		// the sent summary.
		if (transaction.getOriginatingAmount().getCurrencyCode().equals(transaction.getReceivingAmount().getCurrencyCode())) {
			items = TransactionDetailsBuilder.buildReceivedSummary(getContext(), transaction, amountFormat);
		} else {
			items = TransactionDetailsBuilder.buildSentSummary(getContext(), transaction, amountFormat);
		}
		adapter = new ItemListAdapter();
		adapter.setItems(items);
		listView.setAdapter(adapter);
	}

	public void maybeShowFeesWarning(String currencyCode) {
		HashSet<String> set = new HashSet<>(Arrays.asList(getContext().getResources().getStringArray(R.array.vocalinkActiveCurrencies)));
		// The null check adds the banner only once per fragment instance, even though onResume
		// runs on every resume.
		if (set.contains(currencyCode) && feesWarningView == null) {
			feesWarningView = new FeesWarningView(getContext());
			// listView is the anchor that is shrunk to make room for the banner.
			feesWarningView.showIn(container, listView);
		}
	}

	@Override
	public void onPaymentDetails(TransactionModel transaction, TransactionModel preview) {
		// The holder takes the returned transaction, while the list shows the preview.
		transactionHolder.transaction = transaction;
		showItems(preview);
		Properties props = new Properties();
		props.put("payment_date", DateFormatter.format(new Date()));
		props.put("payment_amount", preview.getSendingAmountString(amountFormat));
		props.put("payment_type", preview.getDestination().getType());
		AnalyticsTracker.trackEvent(getContext(), "Filled in payment details", props);
	}

	@Override
	public void onMenuItemSelected(int itemId) {
		switch (itemId) {
			case R.id.action_confirm:
				AnalyticsTracker.trackEvent(getContext(), "Begin payment auth webview flow");
				// Only the confirm item is handled. Any other id does nothing.
				navigator.dispatch(Routes.route("show_secure_payment"));
				break;
		}
	}
}
