// Part of the stand-in for the Rensavia API server (outside code that cannot be had): currencies,
// conversion rates, limits and fees from a small table, and the pricing computed from them.
package se.rensavia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Currency;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Prices {
    /** Payments are paid in SEK; the value of one unit of each receiving currency in SEK. */
    static final String ORIGINATING = "SEK";
    static final Map<String, BigDecimal> SEK_PER_UNIT = new LinkedHashMap<>();
    static final Map<String, List<String>> DESTINATION_TYPES = new LinkedHashMap<>();

    static {
        Object[][] table = {
                {"SEK", "1", "sweden_local_bank sweden_invoice pg bg"},
                {"EUR", "11.50", "iban_bank bic_iban_bank finland_invoice"},
                {"NOK", "0.98", "norway_local_bank norway_invoice iban_bank"},
                {"DKK", "1.54", "denmark_local_bank denmark_invoice iban_bank"},
                {"GBP", "13.40", "iban_bank"},
                {"USD", "10.60", "bic_bank"},
                {"PLN", "2.65", "iban_bank"}};
        for (Object[] row : table) {
            SEK_PER_UNIT.put((String) row[0], new BigDecimal((String) row[1]));
            DESTINATION_TYPES.put((String) row[0], Arrays.asList(((String) row[2]).split(" ")));
        }
    }

    /** Card fee per network and the conversion fee, in basis points of the amount paid. */
    static final int CARD_FEE_BP = 100;
    static final int AMEX_FEE_BP = 295;
    static final int CONVERSION_FEE_BP = 50;
    /** Limits of one payment, in SEK. */
    static final BigDecimal MINIMUM_SEK = new BigDecimal("10");
    static final BigDecimal MAXIMUM_SEK = new BigDecimal("50000");

    private Prices() {
    }

    static boolean known(String currency) {
        return SEK_PER_UNIT.containsKey(currency);
    }

    static int digits(String currency) {
        return Currency.getInstance(currency).getDefaultFractionDigits();
    }

    /** Units of receiving currency per unit of originating currency. */
    static BigDecimal rate(String originating, String receiving) {
        return SEK_PER_UNIT.get(originating).divide(SEK_PER_UNIT.get(receiving), 6, RoundingMode.HALF_EVEN);
    }

    static JsonObject amount(long minorUnits, String currency) {
        JsonObject amount = new JsonObject();
        amount.addProperty("number", minorUnits);
        amount.addProperty("currency_code", currency);
        return amount;
    }

    static long convert(long minorUnits, String from, String to) {
        BigDecimal major = BigDecimal.valueOf(minorUnits, digits(from));
        return major.multiply(rate(from, to)).setScale(digits(to), RoundingMode.HALF_EVEN).unscaledValue().longValue();
    }

    static JsonObject currencies() {
        JsonArray originating = new JsonArray();
        JsonArray receiving = new JsonArray();
        for (Map.Entry<String, List<String>> entry : DESTINATION_TYPES.entrySet()) {
            JsonObject currency = new JsonObject();
            currency.addProperty("currency_code", entry.getKey());
            JsonArray types = new JsonArray();
            for (String type : entry.getValue()) {
                // Invoices are paid through the invoice countries, not to a saved bank recipient.
                if (!Arrays.asList(StubServer.INVOICE_TYPES).contains(type)) {
                    types.add(type);
                }
            }
            currency.add("destination_types", types);
            receiving.add(currency);
            if (entry.getKey().equals(ORIGINATING)) {
                originating.add(currency);
            }
        }
        JsonObject out = new JsonObject();
        out.add("originating_currencies", originating);
        out.add("receiving_currencies", receiving);
        return out;
    }

    static JsonObject conversionRate(String originating, String receiving) {
        JsonObject out = new JsonObject();
        out.addProperty("originating_currency_code", originating);
        out.addProperty("receiving_currency_code", receiving);
        out.addProperty("rate", rate(originating, receiving));
        return out;
    }

    static JsonObject limits(String receiving) {
        long min = MINIMUM_SEK.movePointRight(digits(ORIGINATING)).longValue();
        long max = MAXIMUM_SEK.movePointRight(digits(ORIGINATING)).longValue();
        JsonObject out = new JsonObject();
        out.add("originating_amount_minimum", amount(min, ORIGINATING));
        out.add("originating_amount_maximum", amount(max, ORIGINATING));
        out.add("receiving_amount_minimum", amount(convert(min, ORIGINATING, receiving), receiving));
        out.add("receiving_amount_maximum", amount(convert(max, ORIGINATING, receiving), receiving));
        return out;
    }

    /**
     * One payment's price: the amount paid (originating) or the amount to arrive (receiving) is
     * given in minor units, the other follows from the rate. The fees are basis points of the
     * originating amount: the conversion fee only between currencies, the card fee always.
     */
    static JsonObject price(String originating, Long originatingAmount, String receiving,
            Long receivingAmount, boolean amex) {
        BigDecimal rate = rate(originating, receiving);
        long paid = originatingAmount != null ? originatingAmount
                : BigDecimal.valueOf(receivingAmount, digits(receiving)).divide(rate, digits(originating), RoundingMode.UP)
                        .unscaledValue().longValue();
        long arrives = receivingAmount != null ? receivingAmount : convert(paid, originating, receiving);
        int conversionBp = originating.equals(receiving) ? 0 : CONVERSION_FEE_BP;
        int cardBp = amex ? AMEX_FEE_BP : CARD_FEE_BP;
        long conversionFee = fee(paid, conversionBp);
        long cardFee = fee(paid, cardBp);
        JsonObject out = new JsonObject();
        out.add("originating_amount", amount(paid, originating));
        out.add("receiving_amount", amount(arrives, receiving));
        out.addProperty("conversion_rate", rate);
        out.add("conversion_fee_amount", amount(conversionFee, originating));
        out.addProperty("conversion_fee_basis_points", conversionBp);
        out.add("card_fee_amount", amount(cardFee, originating));
        out.addProperty("card_fee_basis_points", cardBp);
        out.add("total_amount", amount(paid + conversionFee + cardFee, originating));
        return out;
    }

    static long fee(long minorUnits, int basisPoints) {
        return BigDecimal.valueOf(minorUnits).multiply(BigDecimal.valueOf(basisPoints))
                .divide(BigDecimal.valueOf(10000), 0, RoundingMode.HALF_UP).longValue();
    }

    static JsonObject pricing(String originating, Long originatingAmount, String receiving, Long receivingAmount) {
        JsonObject networks = new JsonObject();
        networks.add("default", price(originating, originatingAmount, receiving, receivingAmount, false));
        networks.add("amex", price(originating, originatingAmount, receiving, receivingAmount, true));
        JsonObject out = new JsonObject();
        out.add("card_networks", networks);
        out.add("originating_amount", networks.getAsJsonObject("default").get("originating_amount"));
        out.add("receiving_amount", networks.getAsJsonObject("default").get("receiving_amount"));
        return out;
    }
}
