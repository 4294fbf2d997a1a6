/*
 * A row that shows the chosen payment card: its formatted name and, for the three networks
 * cardIconRes knows, a network logo. It inflates its layout and has ButterKnife bind the name and
 * logo views. It swaps the default background for a flat color, and bindCard refreshes both views
 * from a card model.
 */
package se.rensavia.androidapp.views.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;

import androidx.core.content.ContextCompat;

public class CardSelectorView extends RelativeLayout {

    public TextView cardName;

    public ImageView cardLogo;

    public CardSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CardSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.payment_view_card_selector, this);
        ButterKnife.bind(this, this);
        // Clearing the background first drops any drawable that came from attributes or the theme.
        // The color set next replaces it.
        setBackground(null);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.navigation_bar_light));
    }

    /**
     * card must be non-null. The logo comes from cardIconRes; a network without one shows none.
     */
    public void bindCard(CardModel card) {
        cardName.setText(card.getFormattedCardName(getContext()));
        // Another network has no logo (0), and looking up resource 0 throws.
        int logo = cardIconRes(card);
        cardLogo.setImageDrawable(logo == 0 ? null : ResourcesCompat.getDrawable(getResources(), logo, null));
    }

    /**
     * Matching is exact and case-sensitive on the network string, and a null network throws
     * NullPointerException from the switch.
     */
    public final int cardIconRes(CardModel card) {
        switch (card.getCardNetwork()) {
            case "visa":
                return R.drawable.visa;
            case "mastercard":
                return R.drawable.mastercard;
            case "amex":
                return R.drawable.amex;
            default:
                return 0;
        }
    }
}
