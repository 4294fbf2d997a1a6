/*
 * Assigns the two blank-state labels, top_text and bottom_text, when the history view is bound. A
 * missing or mistyped id fails with an exception naming the field, and unbind clears nothing.
 */
package se.rensavia.androidapp.views.paymenthistory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class PaymentHistoryView_ViewBinding implements Unbinder {

    public PaymentHistoryView_ViewBinding(PaymentHistoryView target, View source) {
        target.topText = Utils.findRequiredViewAsType(source, R.id.top_text, "field 'topText'", TextView.class);
        target.bottomText = Utils.findRequiredViewAsType(source, R.id.bottom_text, "field 'bottomText'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
