/*
 * Assigns the fragment's formSwitcher from the view with id payment_form_switcher when ButterKnife
 * binds the fragment, and clears that field again on unbind.
 */
package se.rensavia.androidapp.views.payment.recipients.add;

import android.view.View;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.form.RecipientFormSwitcher;

import butterknife.internal.Utils;

public class AddRecipientFragment_ViewBinding implements Unbinder {
  public AddRecipientFragment target;


    public AddRecipientFragment_ViewBinding(AddRecipientFragment target, View source) {
    this.target = target;
        // Fails with an exception naming formSwitcher if the inflated layout lacks this id or the
        // view there is not a RecipientFormSwitcher.
        target.formSwitcher = Utils.findRequiredViewAsType(source, R.id.payment_form_switcher, "field 'formSwitcher'", RecipientFormSwitcher.class);
    }

  @Override
  public void unbind() {
    target.formSwitcher = null;
  }
}
