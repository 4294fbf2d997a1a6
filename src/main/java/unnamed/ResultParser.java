/*
 * Turns scanned text into a map with fixed keys. parse reads the OCR line, and parseQr reads the
 * JSON of the QR code. Both return an empty map rather than null when the text is not an invoice,
 * so callers test isEmpty. The amount is accepted only when luhnCheckDigit over kronor and öre
 * matches the digit that follows them.
 */
package unnamed;

import se.rensavia.androidapp.data.model.InvoiceType;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads invoice fields out of scanned text. Every map holds the keys ACCOUNT, TYPE (the account
 * type, "bg" or "pg"), AMOUNT (with a dot before the decimals), REFERENCE and INPUT (the scanned
 * text); text that is not an invoice gives an empty map.
 */
public class ResultParser {
    public static final String ACCOUNT = "account";
    public static final String TYPE = "type";
    public static final String AMOUNT = "amount";
    public static final String REFERENCE = "reference";
    public static final String INPUT = "input";

    /**
     * The OCR line at the foot of a Swedish giro slip:
     * "# reference #  kronor öre  check digit >  account#type code#", for example
     * "# 4711000123 #  1234 50   9 >  5555555#41#". Type code 41 is bankgiro, others plusgiro.
     */
    private static final Pattern OCR_LINE = Pattern.compile(
            "#\\s*(\\d+)\\s*#\\s*(\\d+)\\s+(\\d{2})\\s+(\\d)\\s*>\\s*(\\d[\\d ]*?)\\s*#\\s*(\\d{2})\\s*#");

    public static Map<String, Object> parse(String line) {
        Map<String, Object> result = new HashMap<>();
        // find searches anywhere in the text, so surrounding characters are allowed and only the
        // first match counts.
        Matcher matcher = OCR_LINE.matcher(line);
        // The amount's check digit (mod 10 over kronor and öre) rejects misread amounts.
        if (!matcher.find() || luhnCheckDigit(matcher.group(2) + matcher.group(3)) != matcher.group(4).charAt(0) - '0') {
            return result;
        }
        result.put(REFERENCE, matcher.group(1));
        // Kronor "0012" and öre "05" give "12.05": parseLong drops the leading zeros while the öre
        // keep their two digits.
        result.put(AMOUNT, Long.parseLong(matcher.group(2)) + "." + matcher.group(3));
        // Spaces inside the account are removed, so "5555 555" becomes "5555555".
        result.put(ACCOUNT, matcher.group(5).replace(" ", ""));
        result.put(TYPE, "41".equals(matcher.group(6)) ? InvoiceType.BG : InvoiceType.PG);
        result.put(INPUT, line);
        return result;
    }

    /**
     * The Swedish QR invoice code (a JSON object): "acc" account, "pt" payment type (BG/PG), "due"
     * amount, "iref" invoice reference.
     */
    public static Map<String, Object> parseQr(String code) {
        Map<String, Object> result = new HashMap<>();
        try {
            JSONObject invoice = new JSONObject(code);
            // JSON without an "acc" field counts as no invoice.
            if (!invoice.has("acc")) {
                return result;
            }
            result.put(ACCOUNT, invoice.getString("acc"));
            // Locale.ROOT keeps lower-casing from depending on the device locale, so "BG" always
            // becomes "bg".
            result.put(TYPE, invoice.optString("pt", InvoiceType.BG).toLowerCase(Locale.ROOT));
            // A missing due or iref gives an empty string rather than a missing key.
            result.put(AMOUNT, invoice.optString("due", ""));
            result.put(REFERENCE, invoice.optString("iref", ""));
            result.put(INPUT, code);
        } catch (JSONException e) {
            // Not an invoice code.
        }
        return result;
    }

    /**
     * Trace for digits "123450": from the right, 0 doubled is 0, then 5, then 4 doubled is 8, then
     * 3, then 2 doubled is 4, then 1. The sum is 21, and the result is (10 - 1) % 10 = 9, which is
     * the check digit in the class comment's example.
     */
    private static int luhnCheckDigit(String digits) {
        int sum = 0;
        // Doubling starts at the rightmost digit because the check digit itself is not part of the
        // string.
        boolean twice = true;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int digit = digits.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                // Subtracting 9 adds the two digits of the doubled value, so 7 gives 14, which
                // becomes 5.
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            twice = !twice;
        }
        // The outer % 10 turns a sum that is already a multiple of ten into 0 rather than 10. For
        // example, a sum of 20 gives 0.
        return (10 - sum % 10) % 10;
    }
}
