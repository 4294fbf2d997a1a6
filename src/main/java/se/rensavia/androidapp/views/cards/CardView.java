package se.rensavia.androidapp.views.cards;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import java.util.Arrays;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.data.model.CardModel;

import unnamed.CardClickListener;

/**
 * Card tile. Clicks are reported to the CardClickListener passed in, together with the card that
 * setCard stored in the view tag.
 */
public class CardView extends RelativeLayout implements View.OnLongClickListener, View.OnClickListener {

    public TextView cardNumber;

    public ImageView cardLogo;

    public ImageButton menuButton;

    public TextView cardExpiration;

    public TextView cardExpirationTitle;

    public ImageView partnerLogo;

    public View rootView;

    public CardClickListener listener;

    public CardView(final Context context, final CardClickListener listener) {
        super(context);
        // init() runs before listener is assigned. It only wires the handlers, and the listener is
        // first used on a click, after construction has finished.
        init();
        this.listener = listener;
    }

    public final void init() {
        RelativeLayout.inflate(getContext(), R.layout.view_card, this);
        ButterKnife.bind(this, this);
        setLongClickable(true);
        setOnLongClickListener(this);
        setOnClickListener(this);
        menuButton.setOnClickListener(this);
    }

    private void setCardExpirationDate(final CardModel card) {
        cardExpiration.setText(card.cardExpiry);
        // The expiration value and its title are shown or hidden together. A null or empty
        // expiration hides both.
        cardExpiration.setVisibility(TextUtils.isEmpty(card.cardExpiry) ? View.GONE : View.VISIBLE);
        cardExpirationTitle.setVisibility(!TextUtils.isEmpty(card.cardExpiry) ?
                View.VISIBLE :
                View.GONE);
    }

    private void setUiBasedOnPartnerCard(final CardModel card) {
        // The root view's background must be a GradientDrawable, or this cast throws
        // ClassCastException.
        final GradientDrawable background = (GradientDrawable) rootView.getBackground();
        if (card.partnerCardId != null) {
            partnerLogo.setImageDrawable(loadLogo(card.partnerCardId));
            if (!TextUtils.isEmpty(card.partnerCardColor)) {
                // partnerColor must be a form Color.parseColor accepts, such as "#RRGGBB", or this
                // throws IllegalArgumentException.
                background.setColor(Color.parseColor(card.partnerCardColor));
            } else {
                background.setColor(getResources().getColor(R.color.card_background_default));
            }
        } else {
            partnerLogo.setImageDrawable(null);
            background.setColor(getResources().getColor(R.color.card_background_default));
        }
    }

    public final Drawable loadLogo(final String logoCode) {
        // The logo name must match a drawable in this package, because getIdentifier returns 0
        // when there is no match.
        final int resource = getResources().getIdentifier(getLogoName(logoCode),
                "drawable", getContext().getPackageName());
        return getResources().getDrawable(resource);
    }

    /**
     * Codes "300" to "316" inclusive all map to one name. Any other code, including null, gives
     * null.
     */
    public final String resolveNordeaCode(final String code) {
        if (Arrays.asList("300", "301", "302", "303", "304", "305", "306", "307", "308", "309",
                "310", "311", "312", "313", "314", "315", "316")
                .contains(code)) {
            return "nordea";
        }
        return null;
    }

    public final String getLogoName(final String code) {
        final String resolvedNordeaCode = resolveNordeaCode(code);
        if (resolvedNordeaCode != null) {
            return resolvedNordeaCode;
        }
        // code must not be null here, because a switch on a null String throws
        // NullPointerException. The only caller passes a partnerCode it has checked for null.
        // Unknown codes fall back to "partner", so a drawable with that name has to exist.
        switch (code) {
            case "250":
            case "129":
                return "wasa_kredit";
            case "216":
            case "218":
                return "santander";
            case "201":
            case "203":
                return "coop";
            case "60":
                return "ikano";
            case "242":
                return "ecster";
            default:
                return "partner";
        }
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Layout params must already be set by the parent when the view attaches. For example, a
        // 1080 px wide screen gives 1080 / 1.58 = 683.5, which rounds to 684 px.
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Height follows the card's aspect ratio relative to the screen width
        layoutParams.height =
                Math.round(getResources().getDisplayMetrics().widthPixels / 1.58F);
        setLayoutParams(layoutParams);
    }

    /**
     * The menu button goes to onCardMenu, and a tap anywhere else on the card goes to
     * onCardClick.
     */
    @Override public void onClick(final View view) {
        if (view == menuButton) {
            listener.onCardMenu((CardModel) getTag());
        } else {
            listener.onCardClick((CardModel) getTag());
        }
    }

    @Override public boolean onLongClick(final View view) {
        listener.onCardMenu((CardModel) getTag());
        // Returning true consumes the long click, so releasing the press fires no click as well.
        return true;
    }


    public void setCard(final CardModel card) {
        // The tag is set first because every click handler casts getTag() to CardModel.
        setTag(card);
        setCardExpirationDate(card);
        cardNumber.setText(card.getMaskedNumber());
        // Another network has no logo (0), and looking up resource 0 throws.
        final int logo = getCardLogoResId(card.cardNetwork);
        cardLogo.setImageDrawable(logo == 0 ? null : ResourcesCompat
                .getDrawable(getResources(), logo, null));
        setUiBasedOnPartnerCard(card);
    }

    public final int getCardLogoResId(final String brand) {
        // brand must not be null. Matching ignores case, so "VISA" and "Visa" both map to the same
        // logo. Any other brand gives 0.
        switch (brand.toLowerCase()) {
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
