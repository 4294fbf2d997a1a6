package unnamed;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

import se.rensavia.androidapp.data.api.Api;

/** The pricing module: makes the converter's presenter and its amount format. */
public class ModuleFactory {
    /**
     * Amounts as the converter reads and writes them, "1 234,50": a space between thousands and a
     * decimal comma, which its input filter and parser take (the app-wide format has a point).
     */
    public DecimalFormat provideDecimalFormat() {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator(',');
        return new DecimalFormat("#,##0.00", symbols);
    }

    public PricingPresenter providePricingPresenter(Api api) {
        return new PricingPresenter(api);
    }
}
