// Stand-in for AndroidX's ViewPager (an AAR that no registry serves in a usable form): puts every
// page of its adapter into a container of its own at once and shows the current one; no swiping.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a container per adapter page on setAdapter and shows only the current page, hiding the
 * others.
 */
public class ViewPager extends FrameLayout {
    private PagerAdapter mAdapter;
    private int mCurrent;
    private final List<OnPageChangeListener> mListeners = new ArrayList<>();

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        mAdapter = adapter;
        mCurrent = 0;
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            adapter.instantiateItem(page, i);
        }
        adapter.finishUpdate(this);
        showCurrent();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrent;
    }

    public void setCurrentItem(int item) {
        // Out-of-range items are ignored here; AndroidX's ViewPager clamps them to the first or
        // last page.
        if (mAdapter == null || item < 0 || item >= mAdapter.getCount() || item == mCurrent) return;
        mCurrent = item;
        showCurrent();
        for (OnPageChangeListener listener : new ArrayList<>(mListeners)) listener.onPageSelected(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        mListeners.add(listener);
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == mCurrent ? VISIBLE : GONE);
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
