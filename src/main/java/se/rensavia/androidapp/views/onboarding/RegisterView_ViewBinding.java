/*
 * Sets the view's form field to the RegistrationForm found by id. It throws if the view is missing
 * or of another type, and unbind clears nothing.
 */
package se.rensavia.androidapp.views.onboarding;

import android.view.View;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.form.RegistrationForm;

import butterknife.internal.Utils;

public class RegisterView_ViewBinding implements Unbinder {
  public RegisterView_ViewBinding(RegisterView target, View source) {
    target.form = Utils.findRequiredViewAsType(source, R.id.registerForm, "field 'form'", RegistrationForm.class);
  }

  @Override
  public void unbind() {
  }
}
