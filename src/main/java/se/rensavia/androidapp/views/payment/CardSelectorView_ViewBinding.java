/*
 * Binds the card name and logo views of the card selector by id and type. It keeps the target so
 * unbind can null those two fields again.
 */
package se.rensavia.androidapp.views.payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class CardSelectorView_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can reach the fields set in the constructor.
   */
  public CardSelectorView target;

  public CardSelectorView_ViewBinding(CardSelectorView target, View source) {
    this.target = target;
    target.cardName = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'cardName'", TextView.class);
    target.cardLogo = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'cardLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
    // After unbind both fields are null, so bindCard throws until the view is bound again.
    target.cardName = null;
    target.cardLogo = null;
  }
}
