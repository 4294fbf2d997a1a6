/*
 * Pages a ViewPager through a fixed array of layout resources, one page per entry. instantiateItem
 * inflates the layout for a position, adds it to the container and returns the view itself as the
 * page key, which is why isViewFromObject compares by identity and destroyItem removes that same
 * view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class LayoutPagerAdapter extends PagerAdapter {

    public int[] pageLayouts;
    public LayoutInflater inflater;

    public LayoutPagerAdapter(int[] pageLayouts, LayoutInflater rootInflater) {
        this.pageLayouts = pageLayouts;
        this.inflater = rootInflater;
    }

    @Override
    public int getCount() {
        return pageLayouts.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
         // attachToRoot is false here, so the view is attached by the explicit addView on the next
         // line instead.
         View view = inflater.inflate(pageLayouts[position], container, false);
         container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        View view = (View) object;
        container.removeView(view);

    }
}
