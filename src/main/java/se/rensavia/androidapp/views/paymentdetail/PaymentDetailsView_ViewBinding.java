/*
 * Fills the detail view's item list, status label and receipt list from the inflated screen
 * layout. Each lookup fails with an exception naming the field if its id is missing or of another
 * type, and unbind leaves the fields as they are.
 */
package se.rensavia.androidapp.views.paymentdetail;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class PaymentDetailsView_ViewBinding implements Unbinder {

    public PaymentDetailsView_ViewBinding(PaymentDetailsView target, View source) {
        target.listView = Utils.findRequiredViewAsType(source, R.id.payment_details_list_view, "field 'listView'", ListView.class);
        target.statusTextView = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusTextView'", TextView.class);
        target.receiptRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_receipt_list, "field 'receiptRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
