/*
 * A single currency row showing the currency code, a flag drawable found by naming convention, a
 * readable name and a checkmark when selected. bindModel looks up the child views on each call and
 * fills them from a CurrencyItemModel. getCurrencyLabel picks the name, giving USD a fixed label
 * chosen by device language and every other code the English name from java.util.Currency.
 */
package se.rensavia.androidapp.views.currency;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Currency;
import java.util.Locale;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CurrencyItemModel;

import androidx.core.content.ContextCompat;
import unnamed.AppUtils;

public class CurrencyView extends RelativeLayout {

    public CurrencyView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public final void inflateLayout(final Context context) {
        RelativeLayout.inflate(context, R.layout.view_currency, this);
    }

    public final int getFlagResId(final String currencyCode) {
        // Builds the drawable name from the code, e.g. "SEK" gives "ic_currency_sek";
        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier("ic_currency_" + currencyCode.toLowerCase(), "drawable",
                getContext().getPackageName());
    }

    public final String getCurrencyLabel(final String currencyCode) {
        if ("USD".equals(currencyCode)) {
            return getAmericanCurrencyName();
        }

        return getCurrencyDisplayName(currencyCode);
    }

    private String getAmericanCurrencyName() {
        // The hyphenated form is used only when the default locale's language is "sv"; any other
        // language gets "US Dollar".
        return "sv".equals(Locale.getDefault().getLanguage()) ? "US-Dollar" : "US Dollar";
    }

    public void bindModel(final CurrencyItemModel currencyItemModel) {
        final TextView abbreviation = findViewById(R.id.textView);
        final ImageView flag = findViewById(R.id.imageView);
        final TextView label = findViewById(R.id.descriptionView);
        final ImageView selected = findViewById(R.id.checkmark);

        abbreviation.setText(currencyItemModel.getCurrency().currencyCode);
        // With a resource id of 0, ContextCompat.getDrawable throws Resources.NotFoundException.
        // The catch lets the row still show its code and name, and the image view keeps whatever
        // drawable it had.
        try {
            flag.setImageDrawable(
                    ContextCompat.getDrawable(getContext(),
                            getFlagResId(currencyItemModel.getCurrency().currencyCode)));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        label.setText(getCurrencyLabel(currencyItemModel.getCurrency().currencyCode));
        // The checkmark is removed from layout with GONE rather than hidden, so it takes no space
        // when not selected.
        selected.setVisibility(currencyItemModel.isSelected() ? VISIBLE : GONE);
    }

    /**
     * Currency.getInstance throws for a null or non-ISO 4217 code, and any exception leaves the
     * empty string as the label. For "SEK" the JDK gives "Swedish Krona", which then passes
     * through AppUtils.capitalizeWords.
     */
    public final String getCurrencyDisplayName(final String currencyCode) {
        String currencyName = "";
        try {
            currencyName =
                    AppUtils.capitalizeWords(
                            Currency.getInstance(currencyCode).getDisplayName(Locale.ENGLISH));
        } catch (Exception ignore) {
        }

        return currencyName;
    }
}
