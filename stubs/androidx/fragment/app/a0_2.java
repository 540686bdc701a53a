// Stand-in for AndroidX's FragmentPagerAdapter (an obfuscated name, as the app calls it): each page
// is the fragment that a(position) gives, added to the page's container.
package androidx.fragment.app;

import android.app.FragmentTransaction;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a0_2 extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mTransaction;

    public a0_2(FragmentManager fm) {
        this(fm, 0);
    }

    public a0_2(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
    }

    /** The fragment of page position (getItem). */
    public abstract Fragment a(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (mTransaction == null) mTransaction = mFragmentManager.beginTransaction();
        Fragment fragment = a(position);
        mTransaction.add(container.getId(), fragment, "android:switcher:" + container.getId() + ":" + position);
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mTransaction != null) {
            mTransaction.commitNowAllowingStateLoss();
            mTransaction = null;
        }
    }
}
