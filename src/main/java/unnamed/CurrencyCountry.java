/*
 * An immutable pair of a CountryCode and the text shown for it. The fields are public and final,
 * so the getters and direct field reads always give the same values.
 */
package unnamed;

/**
 * A country offered in the country field: its code and the name shown and typed.
 */
public class CurrencyCountry {

    public final CountryCode countryCode;
    public final String displayName;

    public CurrencyCountry(CountryCode countryCode, String displayName) {
        // Neither argument is checked, so a null display name makes toString return null.
        this.countryCode = countryCode;
        this.displayName = displayName;
    }

    public CountryCode getCountryCode() {
        return countryCode;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The adapter shows and filters on this text, and the country field reports it as its input.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
