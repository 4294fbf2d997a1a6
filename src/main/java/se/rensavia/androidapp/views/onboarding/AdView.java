/*
 * Shows a swipeable carousel of four fixed page layouts, with a row of bullet dots that marks the
 * page in view. Construction inflates the layout, builds one bullet TextView per page into the
 * dots container, and colors the first dot as selected. It then attaches a LayoutPagerAdapter fed
 * with the same page list. A page change listener keeps currentPage and the dot colors in step
 * with the pager.
 */
package se.rensavia.androidapp.views.onboarding;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import se.rensavia.androidapp.R;

import androidx.core.content.ContextCompat;
import unnamed.LayoutPagerAdapter;

public class AdView extends RelativeLayout {
    /**
     * Layout resource ids, one per carousel page. Its length fixes both the number of dots and the
     * pages handed to the adapter.
     */
    public int[] pageLayouts;
    /**
     * One bullet per entry of pageLayouts, index-aligned with pager positions, so dots[i] marks
     * page i.
     */
    public TextView[] dots;
    /**
     * Index of the dot shown as selected. setCurrentPage reads it to unselect the old dot before
     * overwriting it.
     */
    public int currentPage = 0;

    /**
     * Container that receives the dots. It is null until setDotsLayout finds it in the inflated
     * layout.
     */
    public LinearLayout dotsLayout;

    public AdView(Context context) {
        super(context);
        initView();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Order matters. pageLayouts must be filled before createDots and the pager adapter read it,
     * and the dots must exist before setDotColor colors page 0.
     */
    public final void initView() {
        // Inflating into this view first makes the dots container and the pager findable by id in
        // the steps that follow.
        inflate(getContext(), R.layout.onboarding_view_adview, this);
        setDotsLayout(this);
        initPageLayouts();
        createDots();
        setDotColor(currentPage, R.color.bullet_selected);
        setupPager(LayoutInflater.from(getContext()), this);
    }

    private void setDotsLayout(View view) {
        dotsLayout = view.findViewById(R.id.ad_view_dots);
    }

    public final void initPageLayouts() {
        pageLayouts = new int[]{R.layout.onboarding_view_ads_page_1,
                R.layout.onboarding_view_ads_page_2, R.layout.onboarding_view_ads_page_3,
                R.layout.onboarding_view_ads_page_4};
    }

    public final void createDots() {
        // With four pages this makes four slots, all null until addDots fills them.
        dots = new TextView[pageLayouts.length];

        // Clearing the container means a second createDots call replaces the dots rather than
        // adding a second row.
        dotsLayout.removeAllViews();
        // One params object is shared by every dot, so all dots get the same margins.
        LinearLayout.LayoutParams layoutParams = getDotLayoutParams();
        addDots(layoutParams);
    }

    public final void addDots(LinearLayout.LayoutParams layoutParams) {
        for (int i = 0; i < dots.length; ++i) {
            createDot(layoutParams, i);
            dotsLayout.addView(dots[i]);
        }
    }

    public final void createDot(LinearLayout.LayoutParams layoutParams, int i) {
        dots[i] = new TextView(getContext());
        dots[i].setText(getBulletTextFromHtml());
        // A plain float passed to setTextSize is read as scaled pixels. Each dot starts
        // unselected; only setDotColor changes its color afterwards.
        dots[i].setTextSize(35);
        dots[i].setTextColor(ContextCompat.getColor(getContext(), R.color.bullet_unselected));
        dots[i].setLayoutParams(layoutParams);
    }

    private LinearLayout.LayoutParams getDotLayoutParams() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels: 16 on the left and right of each dot, none above or below.
        layoutParams.setMargins(16, 0, 16, 0);
        return layoutParams;
    }

    private CharSequence getBulletTextFromHtml() {
        // The flags overload of Html.fromHtml exists only from API 24 (N). Older devices use the
        // one-argument form, and both parse the same entity into the dot text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml("&#8226;", Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml("&#8226;");
        }
    }

    public final void setupPager(LayoutInflater inflater, View view) {
        // The adapter gets the same pageLayouts array as the dots, so the page count and the dot
        // count match.
        ViewPager pager = view.findViewById(R.id.ad_carousel);
        LayoutPagerAdapter adapter = new LayoutPagerAdapter(pageLayouts, inflater);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageChangeListener);
    }


    /**
     * Only onPageSelected acts. Scroll progress and scroll state changes are ignored.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {
            // Driven by onPageSelected: the dot moves once, to the page the pager settles on.
            setCurrentPage(position);
        }
    };

    /**
     * Example: moving from page 0 to page 2 turns dots[0] back to unselected, stores 2, then
     * colors dots[2] as selected. Unselecting must come before the assignment, or the old index is
     * lost and two dots stay lit.
     */
    public final void setCurrentPage(int i) {
        setDotColor(currentPage, R.color.bullet_unselected);
        currentPage = i;
        setDotColor(currentPage, R.color.bullet_selected);
    }

    public final void setDotColor(int i, int color) {
        // i must be a valid index into dots, from 0 to pageLayouts.length - 1. color is a color
        // resource id resolved against the view's context.
        dots[i].setTextColor(ContextCompat.getColor(getContext(), color));
    }
}
