// Part of the stand-in for the Rensavia API server (outside code that cannot be had): the account
// and reference rules that the server's validation calls compute.
package se.rensavia.stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class AccountRules {
    /** IBAN length per country (the countries the server pays to). */
    static final Map<String, Integer> IBAN_LENGTHS = new HashMap<>();
    /** Currency a country's IBAN accounts are paid in. */
    static final Map<String, String> IBAN_CURRENCY = new HashMap<>();

    static {
        Object[][] table = {
                {"SE", 24, "SEK"}, {"NO", 15, "NOK"}, {"DK", 18, "DKK"}, {"FI", 18, "EUR"},
                {"DE", 22, "EUR"}, {"FR", 27, "EUR"}, {"ES", 24, "EUR"}, {"IT", 27, "EUR"},
                {"NL", 18, "EUR"}, {"BE", 16, "EUR"}, {"AT", 20, "EUR"}, {"IE", 22, "EUR"},
                {"PT", 25, "EUR"}, {"EE", 20, "EUR"}, {"GB", 22, "GBP"}, {"PL", 28, "PLN"}};
        for (Object[] row : table) {
            IBAN_LENGTHS.put((String) row[0], (Integer) row[1]);
            IBAN_CURRENCY.put((String) row[0], (String) row[2]);
        }
    }

    private AccountRules() {
    }

    static String clean(String value) {
        return value == null ? "" : value.replaceAll("[\\s.\\-]", "").toUpperCase(Locale.ROOT);
    }

    static JsonObject result(boolean valid, String reason) {
        JsonObject out = new JsonObject();
        out.addProperty("is_valid", valid);
        if (!valid) {
            out.addProperty("reason", reason);
        }
        return out;
    }

    /** ISO 7064 mod 97-10 over an IBAN or RF reference: the first four characters go last. */
    static boolean mod97(String value) {
        String moved = value.substring(4) + value.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char c : moved.toCharArray()) {
            digits.append(Character.isDigit(c) ? String.valueOf(c) : String.valueOf(c - 'A' + 10));
        }
        return new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue() == 1;
    }

    static JsonObject iban(String ibanInput, String currencyCode) {
        String iban = clean(ibanInput);
        JsonObject out;
        if (!iban.matches("[A-Z]{2}[0-9]{2}[A-Z0-9]{1,30}")) {
            out = result(false, "invalid_format");
        } else if (!IBAN_LENGTHS.containsKey(iban.substring(0, 2))) {
            out = result(false, "unsupported_country");
        } else if (iban.length() != IBAN_LENGTHS.get(iban.substring(0, 2))) {
            out = result(false, "invalid_length");
        } else if (!mod97(iban)) {
            out = result(false, "invalid_checksum");
        } else if (currencyCode != null && !currencyCode.equals(IBAN_CURRENCY.get(iban.substring(0, 2)))) {
            out = result(false, "unsupported_combination");
        } else {
            out = result(true, null);
            out.addProperty("iban_print_name", groups(iban, 4));
        }
        out.addProperty("iban", iban);
        return out;
    }

    static String groups(String value, int size) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < value.length(); i += size) {
            out.append(i == 0 ? "" : " ").append(value, i, Math.min(value.length(), i + size));
        }
        return out.toString();
    }

    static JsonObject bic(String input) {
        String bic = clean(input);
        boolean valid = bic.matches("[A-Z]{4}[A-Z]{2}[A-Z0-9]{2}([A-Z0-9]{3})?")
                && new HashSet<>(Arrays.asList(Locale.getISOCountries())).contains(bic.substring(4, 6));
        JsonObject out = result(valid, bic.length() == 8 || bic.length() == 11 ? "invalid_bic" : "invalid_length");
        out.addProperty("bic", bic);
        if (valid) {
            out.addProperty("bic_print_name", bic);
        }
        return out;
    }

    /** Weighted digit sum; weights are applied from the rightmost digit leftwards, cycling. */
    static int weightedSum(String digits, int... weights) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            sum += (digits.charAt(digits.length() - 1 - i) - '0') * weights[i % weights.length];
        }
        return sum;
    }

    /** Modulus 10 (Luhn) over the whole number, check digit included. */
    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = (digits.charAt(digits.length() - 1 - i) - '0') * (i % 2 == 0 ? 1 : 2);
            sum += d > 9 ? d - 9 : d;
        }
        return sum % 10 == 0;
    }

    /** Modulus 11 over the whole number with weights 1, 2, 3 ... from the right. */
    static boolean mod11(String digits) {
        return weightedSum(digits, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10) % 11 == 0;
    }

    // Swedish clearing number ranges: first, last, bank, account type (1 = 7 digits checked with
    // the clearing number, 2 = own check), comment (which digits are checked).
    static final Object[][] SWEDISH_BANKS = {
            {1100, 1199, "Nordea", 1, 1}, {1200, 1399, "Danske Bank", 1, 1},
            {3000, 3299, "Nordea", 1, 1}, {3300, 3300, "Nordea Personkonto", 2, 1},
            {3301, 3399, "Nordea", 1, 1}, {5000, 5999, "SEB", 1, 1},
            {6000, 6999, "Handelsbanken", 2, 2}, {7000, 7999, "Swedbank", 1, 1},
            {8000, 8999, "Swedbank", 2, 3}, {9020, 9029, "Länsförsäkringar Bank", 1, 2},
            {9550, 9569, "Avanza Bank", 1, 2}, {9960, 9969, "Nordea Plusgirot", 2, 3}};

    static JsonObject swedishBban(String input) {
        String number = clean(input).replace(",", "");
        JsonObject out;
        Object[] bank = null;
        if (number.matches("[0-9]{8,16}")) {
            int clearing = Integer.parseInt(number.substring(0, 4));
            for (Object[] row : SWEDISH_BANKS) {
                if (clearing >= (Integer) row[0] && clearing <= (Integer) row[1]) {
                    bank = row;
                }
            }
        }
        if (!number.matches("[0-9]{8,16}")) {
            out = result(false, "invalid_format");
        } else if (bank == null) {
            out = result(false, "invalid_clearing_number");
        } else {
            int type = (Integer) bank[3];
            int comment = (Integer) bank[4];
            // Swedbank's 8xxx-x clearing numbers have a fifth digit.
            int clearingLength = comment == 3 && number.startsWith("8") ? 5 : 4;
            String clearing = number.substring(0, clearingLength);
            String account = number.substring(clearingLength);
            boolean valid;
            if (type == 1) {
                valid = account.length() == 7 && mod11((comment == 1 ? clearing.substring(1) : clearing) + account);
            } else if (comment == 1) {
                valid = account.length() == 10 && luhn(account);
            } else if (comment == 2) {
                valid = account.length() == 9 && mod11(account);
            } else {
                valid = account.length() <= 10 && luhn(account) && (clearingLength == 4 || luhn(clearing));
            }
            out = result(valid, "invalid_checksum");
            out.addProperty("bank_name", (String) bank[2]);
            if (valid) {
                out.addProperty("bank_account_number_print_name", clearing + ", " + account);
            }
        }
        out.addProperty("bank_account_number", number);
        return out;
    }

    static JsonObject norwegianBban(String input) {
        String number = clean(input);
        JsonObject out;
        if (!number.matches("[0-9]{11}")) {
            out = result(false, "invalid_format");
        } else {
            int check = 11 - weightedSum(number.substring(0, 10), 2, 3, 4, 5, 6, 7) % 11;
            check = check == 11 ? 0 : check;
            out = result(check == number.charAt(10) - '0', "invalid_checksum");
            out.addProperty("bank_account_number_print_name",
                    number.substring(0, 4) + "." + number.substring(4, 6) + "." + number.substring(6));
        }
        out.addProperty("bank_account_number", number);
        return out;
    }

    /** KID: 2 to 25 digits, the last a modulus 10 or modulus 11 check digit ("-" for 10). */
    static JsonObject kid(String input) {
        String kid = clean(input);
        JsonObject out;
        if (!kid.matches("[0-9]{1,24}[0-9\\-]")) {
            out = result(false, "invalid_format");
        } else {
            String base = kid.substring(0, kid.length() - 1);
            char last = kid.charAt(kid.length() - 1);
            int mod11 = 11 - weightedSum(base, 2, 3, 4, 5, 6, 7) % 11;
            char mod11Check = mod11 == 11 ? '0' : mod11 == 10 ? '-' : (char) ('0' + mod11);
            boolean valid = (last != '-' && luhn(kid)) || last == mod11Check;
            out = result(valid, "invalid_checksum");
            out.addProperty("kid_print_name", kid);
        }
        out.addProperty("kid", kid);
        return out;
    }

    // Danish registration number ranges: first, last, bank, whether the account carries a
    // modulus 11 check digit (weights 4,3,2,7,6,5,4,3,2,1 over the ten-digit account).
    static final Object[][] DANISH_BANKS = {
            {1, 999, "Danske Bank", true}, {1000, 1999, "Danske Bank", true},
            {2000, 2999, "Nordea Danmark", false}, {3000, 3999, "Danske Bank", true},
            {4000, 4999, "Danske Bank", true}, {5000, 5999, "Jyske Bank", false},
            {6000, 6999, "Sydbank", false}, {7000, 7999, "Jyske Bank", false},
            {8000, 8999, "Spar Nord", false}, {9000, 9999, "Arbejdernes Landsbank", false}};

    static JsonObject danishBban(String registration, String accountInput) {
        String reg = clean(registration);
        String account = clean(accountInput);
        Object[] bank = null;
        if (reg.matches("[0-9]{4}")) {
            int number = Integer.parseInt(reg);
            for (Object[] row : DANISH_BANKS) {
                if (number >= (Integer) row[0] && number <= (Integer) row[1]) {
                    bank = row;
                }
            }
        }
        JsonObject out;
        if (bank == null) {
            out = result(false, "invalid_registration_number");
        } else if (!account.matches("[0-9]{1,10}")) {
            out = result(false, "invalid_bban_bank_account_number");
        } else {
            String padded = String.format(Locale.ROOT, "%10s", account).replace(' ', '0');
            boolean valid = !(Boolean) bank[3] || weightedSum(padded, 1, 2, 3, 4, 5, 6, 7, 2, 3, 4) % 11 == 0;
            out = result(valid, "invalid_bban_bank_account_number");
            out.addProperty("bank_name", (String) bank[2]);
            out.addProperty("bank_account_number_print_name", reg + " " + padded);
        }
        out.addProperty("bank_account_number", reg + account);
        return out;
    }

    /** FIK (Danish payment form): +71 carries 15 digits and +75 16, ending in a Luhn digit; +73 none. */
    static JsonObject fik(String formType, String paymentId) {
        String form = clean(formType).replace("+", "");
        String id = clean(paymentId);
        boolean valid;
        String reason = "invalid_payment_id";
        switch (form) {
            case "71":
                valid = id.matches("[0-9]{15}") && luhn(id);
                break;
            case "75":
                valid = id.matches("[0-9]{16}") && luhn(id);
                break;
            case "73":
                valid = id.isEmpty();
                break;
            default:
                valid = false;
                reason = "unsupported_form_type";
        }
        JsonObject out = result(valid, reason);
        out.addProperty("fik", "+" + form + "<" + id);
        if (valid) {
            out.addProperty("fik_print_name", "+" + form + "<" + groups(id, 4));
        }
        return out;
    }

    /** Danish invoice creditor number: eight digits, modulus 11 with weights 2,7,6,5,4,3,2,1. */
    static JsonObject denmarkCreditor(String input) {
        String creditor = clean(input).replace("+", "");
        boolean format = creditor.matches("[0-9]{8}");
        JsonObject out = result(format && weightedSum(creditor, 1, 2, 3, 4, 5, 6, 7, 2) % 11 == 0,
                format ? "invalid_checksum" : "invalid_format");
        out.addProperty("denmark_invoice_creditor", creditor);
        if (format) {
            out.addProperty("denmark_invoice_creditor_print_name", "+" + creditor);
        }
        return out;
    }

    /** Finnish reference: 4-20 digits with a 7-3-1 check digit, or an RF reference (mod 97). */
    static JsonObject finnishReference(String input) {
        String reference = clean(input);
        boolean valid;
        if (reference.startsWith("RF")) {
            valid = reference.matches("RF[0-9]{2}[A-Z0-9]{1,21}") && mod97(reference);
        } else if (reference.matches("[0-9]{4,20}")) {
            String base = reference.substring(0, reference.length() - 1);
            int check = (10 - weightedSum(base, 7, 3, 1) % 10) % 10;
            valid = check == reference.charAt(reference.length() - 1) - '0';
        } else {
            valid = false;
        }
        JsonObject out = result(valid, "invalid_reference_number");
        out.addProperty("finland_reference_number", reference);
        if (valid) {
            out.addProperty("finland_reference_number_print_name",
                    reference.startsWith("RF") ? groups(reference, 4) : groupsFromRight(reference, 5));
        }
        return out;
    }

    static String groupsFromRight(String value, int size) {
        int head = value.length() % size;
        return head == 0 || head == value.length() ? groups(value, size) : value.substring(0, head) + " " + groups(value.substring(head), size);
    }

    static final String SEPA_CHARACTERS = "a-zA-Z0-9/\\-?:().,'+ ";
    static final Set<String> NORDIC = new HashSet<>(Arrays.asList("SE", "NO", "DK", "FI"));

    /**
     * Free text (message to the recipient): at most 140 characters from the SEPA Latin set; within
     * the Nordic countries' own currencies the letters åäöæøé are allowed too. The country is the
     * first two letters of the iban field (an IBAN or a country code).
     */
    static JsonObject freeText(String text, String currencyCode, String iban) {
        String country = iban == null || iban.length() < 2 ? "" : iban.substring(0, 2).toUpperCase(Locale.ROOT);
        boolean domestic = NORDIC.contains(country) && !"EUR".equals(currencyCode) || "SEK".equals(currencyCode);
        String allowed = "[" + SEPA_CHARACTERS + (domestic ? "åäöæøéÅÄÖÆØÉ" : "") + "]*";
        if (text == null || text.length() > 140) {
            return result(false, "too_long");
        }
        return result(text.matches(allowed), "invalid_characters");
    }
}
