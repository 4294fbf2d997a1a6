/*
 * Binds the text and icon views of the payment type tile by id and type. It keeps the target so
 * unbind can null both fields.
 */
package se.rensavia.androidapp.views.payment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class PaymentTypeView_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fields set in the constructor.
   */
  public PaymentTypeView target;

  public PaymentTypeView_ViewBinding(PaymentTypeView target, View source) {
    this.target = target;
    target.textView = Utils.findRequiredViewAsType(source, R.id.payment_type_text, "field 'textView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // After unbind both fields are null until the view is bound again.
    target.textView = null;
    target.icon = null;
  }
}
