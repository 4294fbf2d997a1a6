/*
 * Pager whose page changes always jump straight to the target page: both setCurrentItem overloads
 * pass false to the base class, so a caller's smoothScroll value of true has no effect.
 */
package se.rensavia.androidapp.views.tab;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that always changes pages without smooth scrolling.
 */
public class NoSmoothScrollViewPager extends ViewPager {
    public NoSmoothScrollViewPager(Context context) {
        super(context);
    }

    public NoSmoothScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
