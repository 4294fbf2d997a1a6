/*
 * Lists invoice destination countries in a RecyclerView and sends the user on to the invoice
 * payment screen. Both constructors inflate the list layout and create the adapter, which gets
 * this view as its listener. Attaching to a window connects the presenter and sets the toolbar.
 * Detaching disconnects the presenter and drops it. showCountries either skips the list for a
 * single country or fills the adapter. onCountrySelected then starts the payment with analytics,
 * or shows a dialog when the card network is not supported.
 */
package se.rensavia.androidapp.views.payment.invoicecountries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.RecyclerView;

import com.segment.analytics.Properties;

import java.util.List;

import javax.inject.Inject;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;
import se.rensavia.androidapp.data.model.InvoiceCountry;

import unnamed.ActionDispatcher;
import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.CardStorage;
import unnamed.Dialog;
import unnamed.DialogEvent;
import unnamed.ErrorMapper;
import unnamed.FormErrorListener;
import unnamed.InvoiceCountriesContract;
import unnamed.InvoiceCountriesPresenter;
import unnamed.InvoiceCountryAdapter;
import unnamed.InvoiceCountryEvents;
import unnamed.MenuController;
import unnamed.ApiCall;
import unnamed.ApiError;
import unnamed.Routes;
import unnamed.ScreenEvent;
import unnamed.TrackingEvent;

public class InvoiceCountriesView extends ViewSwitcher implements InvoiceCountriesContract, FormErrorListener {

	public InvoiceCountryAdapter adapter;
	@Inject public MenuController toolbar;
	@Inject public InvoiceCountriesPresenter presenter;
	@Inject public ActionDispatcher navigator;

	public InvoiceCountriesView(Context context) {
		super(context);
		initView();
	}

	/**
	 * The list is looked up inside the given view, so the layout must already be inflated into it.
	 */
	private void setListAdapter(View view) {
		adapter = new InvoiceCountryAdapter(this);
		RecyclerView listView = view.findViewById(R.id.list);
		listView.setAdapter(adapter);
	}

	@Override
	public void showCountries(List<InvoiceCountry> list, CardModel card) {
		// With exactly one country, this path dispatches at once, without the card-network check
		// or the trackStart call that onCountrySelected makes.
		if (list.size() == 1) {
			navigator.dispatch(InvoiceCountryEvents.create("show_invoice_payment", list.get(0)));
		} else {
			// On this branch card must be non-null. An empty list also lands here and gives the
			// adapter no countries.
			boolean isAmex = card.isAmex();
			String header = getContext().getString(R.string.out_payment_a2a_select_recipient_country2);
			adapter.addCountries(list, header, isAmex);
		}
	}

	@Override
	public void showEmptyState() {
		navigator.dispatch(ScreenEvent.emptyStateEvent());
	}

	@Override
	public void showError() {
		navigator.dispatch(ScreenEvent.errorEvent());
	}

	public final void initView() {
		// Passing this as the root attaches the inflated layout to this view, which lets
		// setListAdapter(this) find R.id.list.
		inflate(getContext(), R.layout.list_view, this);
		setListAdapter(this);
	}

	public InvoiceCountriesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		presenter.attach(this);
		toolbar.setTitle(getResources().getString(R.string.payment_invoice_toolbar_title));
		// Sets the title and the back icon each time the view is attached, which overwrites
		// whatever the previous screen set.
		toolbar.setNavIcon(BaseFragment.NavIcon.BACK);
	}

	@Override
	public void onFormError(ApiError apiError, ApiCall apiCall, String... fieldNames) {
		// Every form error becomes a dialog built from the error and the call. The field names are
		// not used.
		navigator.dispatch(ErrorMapper.toDialogEvent(apiError, apiCall));
	}

	public final void trackStart(String type) {
		// Reads the stored card through the application context and records its network, its
		// prefix and the chosen destination type.
		CardModel card = CardStorage.loadCard(getContext().getApplicationContext());
		Properties props = new Properties();
		props.put("card_brand", card.getCardNetwork());
		props.put("card_prefix", card.getPrefix());
		props.put("destination_type", type);
		AnalyticsTracker.trackEvent(getContext(), "Starting invoice payment", props);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pairs with attach in onAttachedToWindow. The field is then cleared.
		presenter.detach();
		presenter = null;
	}

	@Override
	public void onCountrySelected(InvoiceCountry item, boolean isAmex) {
		// For example, an Amex card and a country whose network check fails for Amex get the
		// dialog, and no analytics event is sent.
		if (item.isCardNetworkSupported(isAmex)) {
			trackStart(item.destinationType);
			navigator.dispatch(InvoiceCountryEvents.create("show_invoice_payment", item));
		} else {
			navigator.dispatch(buildUnsupportedDialog(item));
		}
	}

	public final DialogEvent buildUnsupportedDialog(InvoiceCountry item) {
		Dialog.Builder builder = new Dialog.Builder();
		// The country's display name is formatted into the message. The single OK button carries a
		// no-op tracking event.
		builder.setMessage(getContext().getString(R.string.invoice_amex_not_supported_error_message, item.countryDisplayName()));
		builder.setPositiveButton(getContext().getString(R.string.ok), TrackingEvent.noOpEvent());
		return DialogEvent.of(builder.build());
	}
}
