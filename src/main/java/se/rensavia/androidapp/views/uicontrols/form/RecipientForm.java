/*
 * Builds a recipient bank form whose layout depends on the destination type, and turns its inputs
 * into a Destination. showForm swaps in the layout, stores the destination type and currency code,
 * and prefills the country field from the currency. createDestination later uses those stored
 * values to pick a builder. getContextualParams and the two param methods pass the currency code
 * and account fields to the field validators, which read them when they validate and build error
 * messages.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.views.uicontrols.form.view.country.CountryAutoCompleteView;

import unnamed.AppUtils;
import unnamed.CountryCode;
import unnamed.CurrencyCountry;
import unnamed.FormDelegate;

/**
 * Creates and manages the content of the form used for adding {@link Destination}s.
 */
public class RecipientForm extends BaseInputForm {

    /**
     * Set by showForm. Read by the destination builders, by the contextual params and when error
     * messages are formatted.
     */
    public String currencyCode;
    /**
     * Set by showForm and used by createDestination and getContextualParams to pick the variant.
     * It is null until showForm runs.
     */
    public String destinationType;

    public RecipientForm(Context context) {
        super(context);
    }

    public RecipientForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipientForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showForm(String destinationType, String currencyCode,
                         FormDelegate formDelegate) {
        int layoutId;
        switch (destinationType) {
            case "sweden_local_bank":
                layoutId = R.layout.form_new_sw_local;
                break;
            case "norway_local_bank":
                layoutId = R.layout.form_new_no_local;
                break;
            case "denmark_local_bank":
                layoutId = R.layout.form_new_dk_local;
                break;
            case "iban_bank":
                layoutId = R.layout.form_new_en_iban;
                break;
            case "bic_bank":
                layoutId = R.layout.form_new_en_bic_only;
                break;
            case "bic_iban_bank":
                layoutId = R.layout.form_new_en_bic_iban;
                break;
            default:
                layoutId = 0;
        }
        // Without removeAllViews the new layout would sit beside the previous one, because inflate
        // attaches it to this view.
        removeAllViews();
        inflate(getContext(), layoutId, this);
        // The new layout's fields replace the old ones in the field order.
        reinitialize();
        this.destinationType = destinationType;
        this.currencyCode = currencyCode;
        setFormDelegate(formDelegate);
        // Only layouts with a country view are prefilled, using the country matched by the
        // currency. For example, USD selects the country with code US, while a currency outside
        // the five listed leaves the field as inflated. setText on the autocomplete view does not
        // trigger revalidation.
        final CountryAutoCompleteView countryInput = findCountryView(R.id.country);
        if (countryInput != null) {
            CurrencyCountry currencyCountry = findCountryForCurrency(currencyCode);
            if (currencyCountry != null) {
                countryInput.setText(currencyCountry.getDisplayName());
                countryInput.setSelectedCountry(currencyCountry);
            }
        }
    }

    /**
     * Used for Swedish and Norwegian local banks: the account number with separators removed, the
     * recipient name and the stored currency, with no email.
     */
    public final Destination createBasicDestination(String destinationType) {
        return Destination.newDestination(
                destinationType,
                AppUtils.removeSeparators(getInputById(R.id.account_number)),
                getInputById(R.id.recipient_name),
                currencyCode,
                null);
    }

    /**
     * Used for Danish local banks. The clearing number and the account number are each stripped of
     * separators and joined, clearing number first; for example, 1234 and 5678 give 12345678.
     */
    public final Destination createDestinationWithAccount(String destinationType) {
        return Destination.newDestination(
                destinationType,
                AppUtils.removeSeparators(getInputById(R.id.clearingNoInput))
                        + AppUtils.removeSeparators(getInputById(R.id.account_number)),
                getInputById(R.id.recipient_name),
                currencyCode,
                null);
    }

    /**
     * Maps five currency codes to country codes and builds a CurrencyCountry for every CountryCode
     * value. It returns the one whose code equals the mapped code, or null if none does.
     */
    public final CurrencyCountry findCountryForCurrency(String currencyCode) {
        String countryCode;
        switch (currencyCode) {
            case "AED":
                countryCode = "AE";
                break;
            case "THB":
                countryCode = "TH";
                break;
            case "TRY":
                countryCode = "TR";
                break;
            case "ZAR":
                countryCode = "ZA";
                break;
            case "USD":
                countryCode = "US";
                break;
            default:
                countryCode = "";
        }

        List<CurrencyCountry> currencyCountries = new ArrayList<>();
        for (CountryCode code : CountryCode.values()) {
            currencyCountries.add(new CurrencyCountry(code, code.getDisplayName()));
        }
        CurrencyCountry selectedCountry = null;
        for (CurrencyCountry currencyCountry : currencyCountries) {
            if (currencyCountry.getCountryCode().getCode().equals(countryCode)) {
                selectedCountry = currencyCountry;
            }
        }
        return selectedCountry;
    }

    /**
     * Used for the BIC and BIC-with-IBAN types. It passes the account number as typed, plus the
     * email, BIC, address, city, zip, the country view's text and the code of the country selected
     * in that view, so a country must be selected first.
     */
    public final Destination createFullDestination() {
        return Destination.newDestination(
                destinationType,
                getInputById(R.id.account_number),
                getInputById(R.id.recipient_name),
                currencyCode,
                getInputById(R.id.email),
                getInputById(R.id.bic),
                getInputById(R.id.addressLine1Input),
                getInputById(R.id.cityInput),
                getInputById(R.id.zipCodeInput),
                getTextById(R.id.country),
                findCountryView(R.id.country).getSelectedCountry().getCountryCode().getCode());
    }

    /**
     * Picks the builder from the type stored by showForm, which must have run first, because a
     * switch on a null string throws NullPointerException. Unlisted types give null.
     */
    public Destination createDestination() {
        switch (destinationType) {
            case "sweden_local_bank":
            case "norway_local_bank":
                return createBasicDestination(destinationType);
            case "denmark_local_bank":
                return createDestinationWithAccount(destinationType);
            case "bic_iban_bank":
            case "bic_bank":
                return createFullDestination();
            case "iban_bank":
                return createIbanDestination();
            default:
                return null;
        }
    }

    @Override
    public SparseArray<String> getContextualParams() {
        SparseArray<String> params = new SparseArray<>();
        // key 1 carries the currency code of the form
        params.put(1, currencyCode);
        if ("iban_bank".equals(destinationType) || "bic_iban_bank".equals(destinationType)) {
            // Both IBAN variants expose the account number under key 16 for the validators.
            params.put(16, getFieldById(R.id.account_number).getInput());
        }
        if ("denmark_local_bank".equals(destinationType)) {
            // The Danish variant exposes the account number under key 64 and the clearing number
            // under key 32.
            params.put(64, getInputById(R.id.account_number));
            params.put(32, getInputById(R.id.clearingNoInput));
        }
        return params;
    }

    /**
     * Always tags the destination as iban_bank, whatever destinationType holds, and strips
     * separators from the account number.
     */
    public final Destination createIbanDestination() {
        return Destination.newDestination(
                "iban_bank",
                AppUtils.removeSeparators(getInputById(R.id.account_number)),
                getInputById(R.id.recipient_name),
                currencyCode,
                getInputById(R.id.email));
    }

    /**
     * Returns null when no view has this id. The result is cast to CountryAutoCompleteView.
     */
    public CountryAutoCompleteView findCountryView(int id) {
        return findViewById(id);
    }

    @Override
    public String getParamValue(int validatorContext, int errorMessage) {
        // only validator context 4 is formatted with the currency code
        return validatorContext != 4 ?
                null : getContext().getString(errorMessage, currencyCode);
    }

    /**
     * Pairs with getParamValue. BaseFormView.onMessage asks this first, and only for type 4 takes
     * its message from getParamValue instead of formatting the field's own error string.
     */
    @Override
    public boolean hasContextualParam(int validatorContext) {
        return 4 == validatorContext;
    }
}
