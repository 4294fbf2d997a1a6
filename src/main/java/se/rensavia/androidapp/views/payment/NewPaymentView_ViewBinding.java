/*
 * Binds the three tiles of the new payment view by id. Each tile is stored on the target, and its
 * clicks go through a debouncing listener to onClicked with the tapped view. The target is kept so
 * unbind can clear the three fields.
 */
package se.rensavia.androidapp.views.payment;

import android.view.View;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NewPaymentView_ViewBinding implements Unbinder {
  public NewPaymentView target;

  public NewPaymentView_ViewBinding(final NewPaymentView target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not of the
    // field's type.
    view = Utils.findRequiredView(source, R.id.bank_payment_view, "field 'bankPaymentView' and method 'onClicked'");
    target.bankPaymentView = Utils.castView(view, R.id.bank_payment_view, "field 'bankPaymentView'", PaymentTypeView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The tapped view is passed on because onClicked reads its tag to choose the event.
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_invoice_view, "field 'payInvoiceView' and method 'onClicked'");
    target.payInvoiceView = Utils.castView(view, R.id.pay_invoice_view, "field 'payInvoiceView'", PaymentTypeView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_selector_view, "field 'cardSelectorView' and method 'onClicked'");
    target.cardSelectorView = Utils.castView(view, R.id.card_selector_view, "field 'cardSelectorView'", CardSelectorView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    target.bankPaymentView = null;
    target.payInvoiceView = null;
    target.cardSelectorView = null;
  }
}
