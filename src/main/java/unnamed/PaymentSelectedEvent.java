/*
 * create builds an event with the fixed name "show_payment_details" and the tapped payment's txid.
 * The txid is stored exactly as passed.
 */
package unnamed;

/**
 * A tapped payment row: the router opens its details.
 */
public class PaymentSelectedEvent extends TrackingEvent {
    public String txid;

    public static PaymentSelectedEvent create(String txid) {
        PaymentSelectedEvent event = new PaymentSelectedEvent();
        event.name = "show_payment_details";
        event.txid = txid;
        return event;
    }
}
