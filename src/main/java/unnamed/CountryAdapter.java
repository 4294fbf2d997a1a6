/*
 * Fills a dropdown adapter with every country the enum lists.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Suggestions for the country field: every CountryCode, matched on the start of its name.
 */
public class CountryAdapter extends ArrayAdapter<CurrencyCountry> {

    public CountryAdapter(Context context, int resource, int textViewResourceId) {
        super(context, resource, textViewResourceId);
        // Items are added in enum declaration order, each pairing the code with its English name.
        for (CountryCode code : CountryCode.values()) {
            add(new CurrencyCountry(code, code.getDisplayName()));
        }
    }
}
