/*
 * onBankResolved may receive null when the bank lookup failed.
 */
package unnamed;

/**
 * A payment step told, once the rate is loaded, which bank the payment goes through; "nordea"
 * asks for the questionnaire.
 */
public interface PaymentView {
    void onBankResolved(String bankName);
}
