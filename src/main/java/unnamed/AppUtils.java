/*
 * Static helpers shared across the app: drawable tinting, density conversion, money parsing and
 * formatting, string cleanup and an MD5 hex digest. The filter methods remove transactions,
 * currencies, destinations and invoice countries that DestinationType or TransactionStatusCategory
 * reject. They change the caller's list through its iterator, so the list must support removal.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.api.entities.Currency;
import se.rensavia.androidapp.data.model.Destination;
import se.rensavia.androidapp.data.model.DestinationType;
import se.rensavia.androidapp.data.model.InvoiceCountry;
import se.rensavia.androidapp.data.model.TransactionModel;
import se.rensavia.androidapp.data.model.TransactionStatusCategory;

public class AppUtils {

    public static Drawable getTintedDrawable(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // SRC_ATOP keeps the drawable's own alpha and paints text_secondary over its opaque
        // pixels, so the icon keeps its shape but takes that colour.
        drawable.setColorFilter(ContextCompat.getColor(context, R.color.text_secondary),
                PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static float dpToPx(Context context, float dp) {
        // Uses the display's logical density, so 16 dp on a screen with density 3.0 gives 48 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static float scaleByDensity(Context context, float size) {
        DisplayMetrics mMetrics = context.getResources().getDisplayMetrics();
        // Uses densityDpi against the 160 dpi baseline rather than the logical density; a 480 dpi
        // screen gives 3.0, so size 10 becomes 30.
        float mRealDensity = mMetrics.densityDpi / 160f;
        return size * mRealDensity;
    }

    public static String getCurrentTimestamp() {
        // Locale.US keeps the epoch milliseconds as plain ASCII digits whatever the device locale.
        return String.format(Locale.US, "%d", System.currentTimeMillis());
    }

    public static <T> T requireNonNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }

    /**
     * Converts a String-represented decimal amount into minor units of the given currency, e.g. cents.
     */
    public static BigDecimal parseMinorUnits(String amountString, String currencyCode) {
        // Throws IllegalArgumentException for a code that is not a known ISO 4217 currency.
        java.util.Currency currency = java.util.Currency.getInstance(currencyCode);
        int minorUnit = currency.getDefaultFractionDigits();
        if (isNullOrEmpty(amountString)) amountString = "0";
        // The point moves by the currency's fraction digits: "12.5" in USD (2 digits) gives 1250,
        // while in JPY (0 digits) it stays 12.5; null or empty input yields 0.
        return new BigDecimal(amountString).movePointRight(minorUnit);
    }

    public static boolean isNullOrEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    public static void removeUnsupportedTransactions(List<TransactionModel> transactionModels) {
        for (Iterator<TransactionModel> i = transactionModels.iterator(); i.hasNext(); ) {
            TransactionModel transactionModel = i.next();
            // A transaction is dropped if either its destination or its status category is
            // unsupported; removing through the iterator keeps the loop valid.
            if (!DestinationType.isDestinationSupported(transactionModel.getDestination()) ||
                    !TransactionStatusCategory.isSupported(transactionModel.getStatusCategory())) {
                i.remove();
            }
        }
    }

    public static int getStatusResId(String status) {
        // Switching on a null status throws NullPointerException; any unlisted string maps to
        // status_unknown.
        switch (status) {
            case "scheduled":
                return R.string.status_scheduled;
            case "needs_attention":
                return R.string.status_needs_attention;
            case "paid":
                return R.string.status_paid;
            case "in_process":
                return R.string.status_in_process;
            default:
                return R.string.status_unknown;
        }
    }

    public static void removeUnsupportedCurrencies(List<Currency> currencies) {
        // The first pass prunes unsupported destination type strings inside each currency; the
        // second pass then drops currencies left with none, including ones that started empty.
        for (Currency currency : currencies) {
            for (Iterator<String> i = currency.destinationTypes.iterator(); i.hasNext(); ) {
                String destination = i.next();
                if (!DestinationType.isSupported(destination)) {
                    i.remove();
                }
            }
        }

        for (Iterator<Currency> i = currencies.iterator(); i.hasNext(); ) {
            Currency currency = i.next();
            if (currency.destinationTypes.isEmpty()) {
                i.remove();
            }
        }
    }

    public static void removeUnsupportedDestinations(List<Destination> destinations) {
        for (Iterator<Destination> i = destinations.iterator(); i.hasNext(); ) {
            Destination destination = i.next();
            if (!DestinationType.isDestinationSupported(destination)) {
                i.remove();
            }
        }
    }

    public static void removeUnsupportedInvoiceCountries(List<InvoiceCountry> invoiceCountries) {
        for (Iterator<InvoiceCountry> i = invoiceCountries.iterator(); i.hasNext(); ) {
            InvoiceCountry invoiceCountry = i.next();
            if (!DestinationType.isSupported(invoiceCountry.destinationType)) {
                i.remove();
            }
        }
    }

    /**
     * Formats a money amount, trimming it and dropping a trailing non-breaking space.
     */
    public static String formatAmount(BigDecimal amount, DecimalFormat decimalFormat) {
        String amountString = decimalFormat.format(amount).trim();
        // trim() only strips characters up to U+0020, so a trailing non-breaking space survives it
        // and is cut here; only one such character is removed.
        if (amountString.charAt(amountString.length() - 1) == '\u00A0') {
            amountString = amountString.substring(0, amountString.length() - 1);
        }
        return amountString;
    }

    public static String removeSeparators(String text) {
        if (text != null) {
            // Without the UNICODE flag \s matches ASCII whitespace only; for example "12 34.56-7"
            // becomes "1234567".
            return text.replaceAll("\\s", "").replaceAll("[.]", "").replaceAll("-", "");
        } else {
            return "";
        }
    }

    public static String capitalizeWords(String text) {

        if (text == null) return "";

        // Splitting on single spaces leaves empty pieces for repeated spaces, which are skipped,
        // so "anna  von berg" becomes "Anna Von Berg"; letters after the first stay unchanged.
        String[] words = text.split(" ");
        String capitalizedText = "";
        for (int i = 0; i < words.length; i++) {
            if (!words[i].isEmpty()) {
                words[i] = String.valueOf(Character.toUpperCase(words[i].charAt(0))) + words[i].substring(1);
                capitalizedText += words[i] + " ";
            }
        }
        return capitalizedText.trim();

    }

    public static boolean isEmulator(String deviceId) {
        // deviceId must not be null, since startsWith is called on it first.
        return deviceId.startsWith("sdk")
                || "google_sdk".equals(deviceId)
                || deviceId.contains("Emulator")
                || deviceId.contains("Android SDK");
    }

    public static String md5Hex(String message) {
        try {
            MessageDigest MD5 = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            MD5.update(message.getBytes());
            byte[] bytes = MD5.digest();
            StringBuilder hex = new StringBuilder();
            for (byte aByte : bytes) {
                String s = Integer.toHexString(0xFF & aByte);
                // Pads each byte to two hex digits: 0x0A gives "a", then "0a", so a 16-byte digest
                // becomes 32 characters.
                while (s.length() < 2)
                    s = "0" + s;
                hex.append(s);
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, and the caller then gets an empty string.
        return "";
    }
}
