/*
 * A banner that opens a fees page in BrowserActivity when its link is tapped. showIn adds it to a
 * parent, shrinks an anchor view to make room, and slides the banner up from the parent's bottom
 * edge.
 */
package se.rensavia.androidapp.views.payment.precompletion;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.RelativeLayout;

import se.rensavia.androidapp.R;
import se.rensavia.androidapp.views.uicontrols.browser.BrowserActivity;

public class FeesWarningView extends RelativeLayout {

	public FeesWarningView(Context context) {
		super(context);
		initView();
	}

	public final void initView() {
		inflate(getContext(), R.layout.view_vocalink_fees_warning, this);
		findViewById(R.id.show_fees_page).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				openFeesPage();
			}
		});
	}

	public void openFeesPage() {
		Intent intent = new Intent(getContext(), BrowserActivity.class);
		// The title and the URL come from string resources and are passed as extras under these
		// two keys.
		intent.putExtra("TITLE_KEY", getContext().getString(R.string.out_payment_fees_page_title));
		intent.putExtra("URL_KEY", getContext().getString(R.string.out_payment_fees_page_url));
		getContext().startActivity(intent);
	}

	public void showIn(final ViewGroup parent, final View anchor) {
		parent.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// Posting defers the work until after layout, when both measured heights are set. Read
		// earlier, they could still be zero.
		post(new Runnable() {
			@Override
			public void run() {
				int parentHeight = parent.getMeasuredHeight();
				int bannerHeight = getMeasuredHeight();
				ViewGroup.LayoutParams params = anchor.getLayoutParams();
				// For example, a parent 1000 px tall and a banner 200 px tall give the anchor 800
				// px, and the banner's y animates from 1000 to 800 with an overshoot.
				params.height = (parentHeight - bannerHeight);
				anchor.setLayoutParams(params);
				ObjectAnimator animator = ObjectAnimator.ofFloat(FeesWarningView.this, "y", parentHeight, parentHeight - bannerHeight);
				animator.setInterpolator(new AnticipateOvershootInterpolator());
				animator.start();
			}
		});
	}


}
