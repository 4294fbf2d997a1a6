package se.rensavia.androidapp.data.api.entities;

import unnamed.JsonName;

public class DenmarkICNValidationResponse {
    @JsonName("denmark_invoice_creditor")
    public String denmarkInvoiceCreditor;

    @JsonName("denmark_invoice_creditor_print_name")
    public String denmarkInvoiceCreditorPrintName;
    public String reason;

    /**
     * A missing is_valid leaves this primitive false, so absence reads as invalid.
     */
    @JsonName("is_valid")
    public boolean isValid;
}
