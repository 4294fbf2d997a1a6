/*
 * Shows one card network row as a logo and a name. Both constructors that take attributes inflate
 * the layout and then apply the cardLogo and cardName attributes from XML. When attached, the row
 * registers its parent selection view as its click listener. Together with
 * CardNetworkSelectionView, this makes every row tap report that row's tag.
 */
package se.rensavia.androidapp.views.addcard;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import se.rensavia.androidapp.R;


public class CardNetworkView extends RelativeLayout {

    public TextView cardName;
    public ImageView cardLogo;

    /**
     * Without an AttributeSet no attributes are read, so the name and logo keep whatever the
     * inflated layout provides.
     */
    public CardNetworkView(Context context) {
        super(context);
        initView();
    }

    public CardNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        readAttributes(attrs);
    }

    public CardNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        readAttributes(attrs);
    }

    public final void initView() {
        inflate(getContext(), R.layout.view_card_network, this);
        // Binding fills cardName and cardLogo, so it must run before readAttributes writes to
        // them.
        ButterKnife.bind(this, this);
    }

    public final void readAttributes(AttributeSet attrs) {
        int resourceId;
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CardNetworkView);
        for (int i = 0; i < a.getIndexCount(); ++i) {
            int attr = a.getIndex(i);
            // Index 0 sets the logo from a resource id and index 1 sets the name text, following
            // the attribute order in R.styleable.CardNetworkView. Other indices are ignored.
            switch (attr) {
                case R.styleable.CardNetworkView_cardLogo:
                    // A missing resource falls back to 0.
                    resourceId = a.getResourceId(attr, 0);
                    cardLogo.setImageResource(resourceId);
                    break;
                case R.styleable.CardNetworkView_cardName:
                    String value = a.getString(attr);
                    cardName.setText(value);
                    break;
            }
        }
        // Returns the TypedArray to the system once every index has been applied.
        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent must be a CardNetworkSelectionView, or this cast throws when the row is
        // attached.
        setOnClickListener((CardNetworkSelectionView) getParent());
    }
}
