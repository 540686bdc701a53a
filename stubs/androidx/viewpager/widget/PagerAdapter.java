// Stand-in for AndroidX's PagerAdapter (an AAR that no registry serves in a usable form): the pages
// of a ViewPager, each put into the page container that the pager gives it.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Puts page position into container. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Called when the pager has put in the pages. */
    public void finishUpdate(ViewGroup container) {
    }
}
