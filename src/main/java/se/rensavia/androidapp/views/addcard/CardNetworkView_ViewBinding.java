/*
 * Binds the CardNetworkView fields to the views with ids card_text and card_logo. Because the
 * lookups are optional, a missing view leaves its field null. unbind does nothing.
 */
package se.rensavia.androidapp.views.addcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import se.rensavia.androidapp.R;

import butterknife.internal.Utils;

public class CardNetworkView_ViewBinding implements Unbinder {
    public CardNetworkView_ViewBinding(CardNetworkView target, View source) {
        target.cardName = Utils.findOptionalViewAsType(source, R.id.card_text, "field 'cardName'", TextView.class);
        target.cardLogo = Utils.findOptionalViewAsType(source, R.id.card_logo, "field 'cardLogo'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
