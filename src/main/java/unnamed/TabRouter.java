package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * The tab screen's router: a new payment, a payment's details and a new card open their screens.
 * Screen events (refresh, retry) and errors are shown by the tab views themselves.
 */
public class TabRouter implements ActionDispatcher {
    public final Activity activity;
    public final EventDispatcher eventDispatcher;

    public TabRouter(Activity activity, AddActionHandler addActionHandler, EventDispatcher eventDispatcher) {
        this.activity = activity;
        this.eventDispatcher = eventDispatcher;
        addActionHandler.router = this;
    }

    @Override
    public void dispatch(TrackingEvent message) {
        if (message instanceof PaymentSelectedEvent) {
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.paymentdetail.PaymentDetailsActivity")
                    .putExtra("txid", ((PaymentSelectedEvent) message).txid));
        } else if (TrackingEvent.newPaymentEvent().name.equals(message.name)) {
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.payment.NewPaymentActivity"));
        } else if ("begin_new_card".equals(message.name)) {
            activity.startActivity(new Intent().setClassName(activity,
                    "se.rensavia.androidapp.views.addcard.AddCardActivity"));
        }
    }
}
