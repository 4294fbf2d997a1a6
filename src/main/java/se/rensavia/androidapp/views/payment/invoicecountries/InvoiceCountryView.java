/*
 * One row of the invoice country list. It inflates its layout, and bind fills in the title, the
 * country name, the selection check, a flag picked from the country or currency code, and an alpha
 * that dims rows the card network cannot use.
 */
package se.rensavia.androidapp.views.payment.invoicecountries;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Locale;

import se.rensavia.androidapp.R;

import androidx.core.content.ContextCompat;
import unnamed.InvoiceCountryItem;

public class InvoiceCountryView extends RelativeLayout {

	public InvoiceCountryView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public final void initView(Context context) {
		inflate(context, R.layout.item_invoice_country, this);
	}

	public void bind(InvoiceCountryItem data) {
		TextView title = findViewById(R.id.title);
		ImageView flag = findViewById(R.id.flag);
		TextView subtitle = findViewById(R.id.subtitle);
		ImageView checkbox = findViewById(R.id.checkbox);

		title.setText(data.getTitle());
		subtitle.setText(data.getCountry().countryDisplayName());
		checkbox.setVisibility(data.isSelected() ? VISIBLE : GONE);
		// getIdentifier returns 0 for an unknown currency drawable. The catch keeps the row bound
		// without a flag instead of failing, and clears a recycled row's earlier flag.
		try {
			Drawable drawable = ContextCompat.getDrawable(getContext(), getFlagResId(data.getCountry().countryCode, data.getCountry().currencyCode));
			flag.setImageDrawable(drawable);
		} catch (Resources.NotFoundException ex) {
			ex.printStackTrace();
			flag.setImageDrawable(null);
		}
		// Fully opaque when the card's network is supported for this country, otherwise dimmed to
		// 0.35.
		setAlpha(data.getCountry().isCardNetworkSupported(data.isAmex()) ? 1.0f : 0.35f);
	}

	/**
	 * Country codes are compared through Locale.ROOT lowercasing, so "FI" gets the fixed flag
	 * whatever its currency. Every other country uses ic_currency_ plus its lowercased currency,
	 * for example "EUR" gives ic_currency_eur.
	 */
	public final int getFlagResId(String countryCode, String currencyCode) {
		if ("fi".equals(countryCode.toLowerCase(Locale.ROOT))) {
			return R.drawable.ic_flag_fi;
		} else {
			return getResources().getIdentifier("ic_currency_" + currencyCode.toLowerCase(Locale.ROOT), "drawable", getContext().getPackageName());
		}
	}
}
