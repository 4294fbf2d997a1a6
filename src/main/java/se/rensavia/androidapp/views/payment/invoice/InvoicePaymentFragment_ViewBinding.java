/*
 * Assigns the fragment's form field from the R.id.form view and nulls it on unbind. ButterKnife's
 * findRequiredViewAsType throws when that view is missing or is not an InvoiceForm.
 */
package se.rensavia.androidapp.views.payment.invoice;

import android.view.View;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.form.InvoiceForm;

import butterknife.internal.Utils;

public class InvoicePaymentFragment_ViewBinding implements Unbinder {
	public InvoicePaymentFragment target;

	public InvoicePaymentFragment_ViewBinding(InvoicePaymentFragment fragment, View view) {
		this.target = fragment;
		fragment.form = Utils.findRequiredViewAsType(view, R.id.form, "field \'form\'", InvoiceForm.class);
	}

	@Override
	public void unbind() {
		target.form = null;
	}
}
