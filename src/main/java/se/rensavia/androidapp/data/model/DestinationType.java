package se.rensavia.androidapp.data.model;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Class to define the different destination types of a payment.
 */
public class DestinationType {

    /**
     * Declaring the constants below still works here. They are compile-time constant Strings, so
     * the set gets their values and not nulls.
     */
    public static Set<String> SUPPORTED_TYPES = new HashSet<>(Arrays.asList(
            DestinationType.SWEDEN_LOCAL_BANK,
            DestinationType.IBAN_BANK,
            DestinationType.PG,
            DestinationType.BG,
            DestinationType.BIC_BANK,
            DestinationType.BIC_IBAN_BANK,
            DestinationType.NORWAY_LOCAL_BANK,
            DestinationType.NORWAY_INVOICE,
            DestinationType.SWEDEN_INVOICE,
            DestinationType.DENMARK_LOCAL_BANK,
            DestinationType.DENMARK_INVOICE,
            DestinationType.FINLAND_INVOICE
    ));

    // Sweden local bank transfer
    public static final String SWEDEN_LOCAL_BANK = "sweden_local_bank";

    // Bank transfer using IBAN
    public static final String IBAN_BANK = "iban_bank";

    /**
     * Still listed in SUPPORTED_TYPES and treated as invoice types, so existing pg destinations
     * keep working.
     */
    @Deprecated
    public static final String PG = "pg";

    /**
     * Like PG, this stays supported and counts as a Swedish invoice type.
     */
    @Deprecated
    public static final String BG = "bg";

    // BIC bank transfer
    public static final String BIC_BANK = "bic_bank";

    // BIC bank transfer using IBAN
    public static final String BIC_IBAN_BANK = "bic_iban_bank";

    // Local bank transfer in Norway
    public static final String NORWAY_LOCAL_BANK = "norway_local_bank";

    // Invoice with payment in Norway
    public static final String NORWAY_INVOICE = "norway_invoice";

    // Invoice with payment in Sweden
    public static final String SWEDEN_INVOICE = "sweden_invoice";

    // Local bank transfer in Denmark
    public static final String DENMARK_LOCAL_BANK = "denmark_local_bank";

    // Invoice with payment in Denmark
    public static final String DENMARK_INVOICE = "denmark_invoice";

    // Invoice with payment in Finland
    public static final String FINLAND_INVOICE = "finland_invoice";

    /**
     * A null destination is unsupported. A null type is also unsupported, because the set never
     * contains null.
     */
    public static boolean isDestinationSupported(Destination destination) {
        return destination != null && isSupported(destination.getType());
    }

    public static boolean isInvoiceType(String destinationType) {
        // The deprecated PG and BG count as invoice types alongside the country invoice types.
        return destinationType != null
                && (DestinationType.PG.equals(destinationType)
                || DestinationType.BG.equals(destinationType)
                || DestinationType.SWEDEN_INVOICE.equals(destinationType)
                || DestinationType.NORWAY_INVOICE.equals(destinationType)
                || DestinationType.DENMARK_INVOICE.equals(destinationType)
                || DestinationType.FINLAND_INVOICE.equals(destinationType));
    }

    public static boolean isSupported(String type) {
        return SUPPORTED_TYPES.contains(type);
    }

    public static boolean isSwedishInvoiceDestination(Destination destination) {
        // Swedish invoices include the deprecated PG and BG types as well as SWEDEN_INVOICE.
        return destination != null
                && (DestinationType.PG.equals(destination.getType())
                || DestinationType.BG.equals(destination.getType())
                || DestinationType.SWEDEN_INVOICE.equals(destination.getType()));
    }
}
