/*
 * Request body sending one Danish invoice creditor string under the key denmark_invoice_creditor.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class DenmarkICNValidationRequest {

    @SerializedName("denmark_invoice_creditor")
    public String denmarkInvoiceCreditor;

    public DenmarkICNValidationRequest(String denmarkInvoiceCreditor) {
        this.denmarkInvoiceCreditor = denmarkInvoiceCreditor;
    }
}
