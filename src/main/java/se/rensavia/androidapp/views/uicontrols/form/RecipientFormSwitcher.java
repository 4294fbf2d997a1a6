/*
 * Shows one RecipientForm for a currency. When the currency offers more than one destination type,
 * it also shows a tab per type, and selecting a tab rebuilds the form. bindCurrency must run
 * first: it inflates the layout, binds the tab bar and form views, and stores the currency and
 * delegate that onTabSelected reuses.
 */
package se.rensavia.androidapp.views.uicontrols.form;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.Currency;

import unnamed.FormDelegate;

/**
 * Manages the selection of different destination types for a currency.
 */
public class RecipientFormSwitcher extends RelativeLayout implements TabLayout.OnTabSelectedListener {

    /**
     * Assigned by the ButterKnife binding in bindCurrency and null before it runs.
     */
    public TabLayout tabLayout;
    public RecipientForm form;

    public Currency currency;
    public FormDelegate formDelegate;

    public RecipientFormSwitcher(Context context) {
        super(context);
    }

    public RecipientFormSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipientFormSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindCurrency(Currency currency, FormDelegate formDelegate) {
        inflate(getContext(), R.layout.form_switcher, this);
        ButterKnife.bind(this, this);
        this.currency = currency;
        // A single type gets no tabs and no listener, and the tab bar is hidden below. Each tab's
        // tag holds its destination type for onTabSelected to read.
        if (currency.destinationTypes.size() > 1) {
            for (String destinationType : currency.destinationTypes) {
                TabLayout.Tab tab = tabLayout.newTab();
                tab.setText(getDestinationLabel(destinationType));
                tab.setTag(destinationType);
                tabLayout.addTab(tab);
            }
            // Registered only after all tabs are added, so adding them does not rebuild the form.
            tabLayout.addOnTabSelectedListener((TabLayout.BaseOnTabSelectedListener) this);
        }
        this.formDelegate = formDelegate;
        // The first destination type is shown at the start, so destinationTypes must not be empty.
        form.showForm(currency.destinationTypes.get(0), currency.currencyCode, formDelegate);
        tabLayout.setVisibility(currency.destinationTypes.size() > 1 ? VISIBLE : GONE);
    }

    /**
     * The three local-bank types share one label. Any other type except iban_bank, such as
     * bic_bank, is shown as its raw string.
     */
    public String getDestinationLabel(String destinationType) {
        switch (destinationType) {
            case "iban_bank":
                return getContext().getString(R.string.newuser_budget_receiver_details_type_iban);
            case "sweden_local_bank":
            case "norway_local_bank":
            case "denmark_local_bank":
                return getContext().getString(R.string.account_account_catagory_local_bank);
            default:
                return destinationType;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Casts the tab's tag to String and rebuilds the form with it, using the currency and
        // delegate stored by bindCurrency. The other two tab events are ignored.
        form.showForm((String) tab.getTag(), currency.currencyCode, formDelegate);
    }

    public RecipientForm getCurrentForm() {
        return form;
    }
}
