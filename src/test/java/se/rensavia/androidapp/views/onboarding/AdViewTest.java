/*
 * Checks that AdView's dot indicator follows its ViewPager. The view is placed in a bare Activity
 * and the main looper is idled so set-up work posted during layout runs. The test then reads the
 * pager's four pages, the four children of dotsLayout and each dot's text colour, both on the
 * first page and after a jump to page 2.
 */
package se.rensavia.androidapp.views.onboarding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import se.rensavia.androidapp.R;

/**
 * A plain Application takes the place of the app's own class, so only the view and its resources
 * are exercised.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdViewTest {
    @Test
    public void dotsFollowThePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = new AdView(activity);
        activity.setContentView(adView);
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = adView.findViewById(R.id.ad_carousel);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, adView.dotsLayout.getChildCount());
        int selected = activity.getColor(R.color.bullet_selected);
        int unselected = activity.getColor(R.color.bullet_unselected);
        // Before any page change, the first page's dot carries the selected colour.
        assertEquals(selected, adView.dots[0].getCurrentTextColor());

        // With smoothScroll false the page changes at once, and the idle after it runs whatever
        // the change posted. The selected colour should then move from dot 0 to dot 2, and
        // currentPage should become 2.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(unselected, adView.dots[0].getCurrentTextColor());
        assertEquals(selected, adView.dots[2].getCurrentTextColor());
        assertEquals(2, adView.currentPage);
    }
}
