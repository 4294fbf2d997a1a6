/*
 * Copies each child view of the inflated card layout into the matching public field of a CardView
 * by looking it up by resource id in the source view. ButterKnife.bind(this, this) in
 * CardView.init builds it, so every field is set before init wires menuButton's click handler.
 */
package se.rensavia.androidapp.views.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class CardView_ViewBinding implements Unbinder {
    public CardView_ViewBinding(CardView target, View source) {
        // A required lookup fails with an exception naming the field when the id is absent from
        // the layout, rather than leaving the field null.
        target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", TextView.class);

        target.cardLogo = Utils.findRequiredViewAsType(source, R.id.card_logo, "field 'cardLogo'", ImageView.class);

        target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menuButton'", ImageButton.class);

        target.cardExpiration = Utils.findRequiredViewAsType(source, R.id.card_expiration_date, "field 'cardExpiration'", TextView.class);

        target.cardExpirationTitle = Utils.findRequiredViewAsType(source, R.id.card_expiration_date_title, "field 'cardExpirationTitle'", TextView.class);

        target.partnerLogo = Utils.findRequiredViewAsType(source, R.id.partner_logo, "field 'partnerLogo'", ImageView.class);

        // rootView gets no type check, but CardView casts its background to GradientDrawable, so
        // the root's background must be one.
        target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    }

    /**
     * Nothing is released here, so the fields keep their view references after unbind.
     */
    @Override
    public void unbind() {
    }
}
