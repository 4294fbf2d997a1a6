/*
 * Binds the login screen's views by id. The login button is stored on the view, and its clicks
 * call login. The pricing button only gets a click handler, which calls showPricing.
 */
package se.rensavia.androidapp.views.onboarding;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginView_ViewBinding implements Unbinder {
  public LoginView_ViewBinding(final LoginView target, View source) {
    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.button_login, "field 'loginButton' and method 'login'");
    target.loginButton = Utils.castView(view, R.id.button_login, "field 'loginButton'", Button.class);
    // The debouncing listener drops a click that comes right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_pricing, "method 'showPricing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.showPricing();
      }
    });
  }

  /**
   * Nothing to release here, because this binding keeps no reference to the target.
   */
  @Override
  public void unbind() {
  }
}
