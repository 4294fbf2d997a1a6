package unnamed;

/**
 * The invoice step as the scanner fills it: account, amount and reference.
 */
public interface InvoicePaymentView extends ScannerType.Listener {
}
