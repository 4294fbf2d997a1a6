/*
 * Gson-mapped result of a Danish invoice creditor check, with the value, its print name, a reason
 * and a validity flag.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class DenmarkICNValidationResponse {
    @SerializedName("denmark_invoice_creditor")
    public String denmarkInvoiceCreditor;

    @SerializedName("denmark_invoice_creditor_print_name")
    public String denmarkInvoiceCreditorPrintName;
    public String reason;

    @SerializedName("is_valid")
    public boolean isValid;
}
