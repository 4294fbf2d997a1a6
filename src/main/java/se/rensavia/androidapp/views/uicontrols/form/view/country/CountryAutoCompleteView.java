/*
 * An auto-complete field for picking a country. setupViews fills the suggestions from a
 * CountryAdapter, and tapping a suggestion stores that country in selectedCountry. Input is that
 * country's string form, or null while none has been picked or set through setSelectedCountry, so
 * typed text on its own never becomes input.
 */
package se.rensavia.androidapp.views.uicontrols.form.view.country;

import android.content.Context;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.Nullable;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.form.view.AutoCompleteView;

import unnamed.CountryAdapter;
import unnamed.CurrencyCountry;

public class CountryAutoCompleteView extends AutoCompleteView implements View.OnFocusChangeListener, TextWatcher {

    public CurrencyCountry selectedCountry;

    public CountryAutoCompleteView(Context context) {
        super(context);
    }

    public CountryAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountryAutoCompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupViews() {
        CountryAdapter adapter = new CountryAdapter(getContext(), R.layout.item_country_autocomplete, R.id.TextView_Country);
        autoCompleteTextView.setAdapter(adapter);
        // Using this view as the click listener is what lets onItemClick record the pick.
        autoCompleteTextView.setOnItemClickListener(this);
    }

    @Nullable
    @Override
    public String getInput() {
        return selectedCountry == null ? null : selectedCountry.toString();
    }

    public CurrencyCountry getSelectedCountry() {
        return selectedCountry;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The cast assumes the adapter's items are CurrencyCountry objects, and the base handling
        // runs before the pick is stored.
        selectedCountry = (CurrencyCountry) parent.getItemAtPosition(position);
    }

    public void setSelectedCountry(CurrencyCountry selectedCountry) {
        // Passing null clears the pick, which makes getInput return null.
        this.selectedCountry = selectedCountry;
    }
}
