package se.rensavia.androidapp.views.cards;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

/**
 * Fills CardView's public fields by view id. Every lookup is required, so the layout inflated in
 * CardView.init must contain all of these views. rootView's background is later cast to
 * GradientDrawable.
 */
public class CardView_ViewBinding implements Unbinder {
    public CardView_ViewBinding(CardView target, View source) {
        target.cardNumber = Utils.findRequiredViewAsType(source, 2131361920, "field 'cardNumber'", TextView.class);

        target.cardLogo = Utils.findRequiredViewAsType(source, 2131361918, "field 'cardLogo'", ImageView.class);

        target.menuButton = Utils.findRequiredViewAsType(source, 2131362072, "field 'menuButton'", ImageButton.class);

        target.cardExpiration = Utils.findRequiredViewAsType(source, 2131361916, "field 'cardExpiration'", TextView.class);

        target.cardExpirationTitle = Utils.findRequiredViewAsType(source, 2131361917, "field 'cardExpirationTitle'", TextView.class);

        target.partnerLogo = Utils.findRequiredViewAsType(source, 2131362118, "field 'partnerLogo'", ImageView.class);

        target.rootView = Utils.findRequiredView(source, 2131362181, "field 'rootView'");
    }

    @Override
    public void unbind() {
    }
}
