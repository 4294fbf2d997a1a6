/*
 * Vertical container for the card network rows. Each row click arrives at onClick, which passes
 * the clicked view's String tag on to networkListener.
 */
package se.rensavia.androidapp.views.addcard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import se.rensavia.androidapp.R;

import unnamed.ResultListener;

public class CardNetworkSelectionView extends LinearLayout implements View.OnClickListener {

    public ResultListener networkListener;

    public CardNetworkSelectionView(Context context) {
        super(context);
        initView();
    }

    public CardNetworkSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        inflate(getContext(), R.layout.view_card_network_selection, this);
        setOrientation(LinearLayout.VERTICAL);
    }

    @Override
    public void onClick(View v) {
        // networkListener must be set before any click, and the clicked view's tag must be a
        // String or null.
        networkListener.onResult((String) v.getTag());
    }
}
