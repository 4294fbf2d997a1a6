/*
 * Lists the countries a recipient's bank may be in, one constant per two-letter code.
 */
package unnamed;

import java.util.Locale;

/**
 * The countries a recipient's bank can be in, by ISO 3166 code, named in English.
 */
public enum CountryCode {
    AE, AR, AT, AU, BA, BE, BG, BR, CA, CH, CL, CN, CY, CZ, DE, DK, EE, EG, ES, FI, FR, GB, GR, HK,
    HR, HU, ID, IE, IL, IN, IS, IT, JP, KE, KR, LK, LT, LU, LV, MA, MT, MX, MY, NG, NL, NO, NZ, PH,
    PK, PL, PT, RO, RS, SA, SE, SG, SI, SK, TH, TR, UA, US, VN, ZA;

    public String getCode() {
        // The constant's own name, for example "SE".
        return name();
    }

    public String getDisplayName() {
        // A Locale with an empty language and this country asks the JDK for the English name, so
        // SE gives "Sweden".
        return new Locale("", name()).getDisplayCountry(Locale.ENGLISH);
    }
}
