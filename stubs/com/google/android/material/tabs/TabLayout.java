// Stand-in for Material's TabLayout (an AAR that no registry serves in a usable form): a row of tabs,
// one per page of a ViewPager; a tap selects the page, and a page change selects its tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelected;

    public TabLayout(Context context) {
        super(context);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The tabs draw no indicator, so the drawable changes nothing. */
    public void setSelectedTabIndicator(Drawable indicator) {
    }

    /**
     * Material's TabLayout also rebuilds its tabs when the adapter's data changes and accepts a
     * null pager; this stub reads the adapter once and needs a non-null pager with an adapter.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        removeAllViews();
        mTabs.clear();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            Tab tab = new Tab(i);
            CharSequence title = viewPager.getAdapter().getPageTitle(i);
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(title);
            tab.setCustomView(text);
            // Tapping the tab already shown sends no onTabReselected here, since the pager reports
            // no change; Material's TabLayout reports it.
            tab.mView.setOnClickListener(v -> viewPager.setCurrentItem(tab.mPosition));
            addView(tab.mView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            mTabs.add(tab);
        }
        mSelected = mTabs.isEmpty() ? null : mTabs.get(viewPager.getCurrentItem());
        viewPager.addOnPageChangeListener(this::select);
    }

    private void select(int position) {
        Tab old = mSelected;
        mSelected = mTabs.get(position);
        if (old == mSelected) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(old);
            return;
        }
        for (OnTabSelectedListener l : new ArrayList<>(mListeners)) {
            if (old != null) l.onTabUnselected(old);
            l.onTabSelected(mSelected);
        }
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        mListeners.add(listener);
    }

    public class Tab {
        private final int mPosition;
        private final FrameLayout mView = new FrameLayout(getContext());
        private View mCustomView;

        Tab(int position) {
            mPosition = position;
        }

        public Tab setCustomView(View view) {
            mView.removeAllViews();
            mCustomView = view;
            mView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return this;
        }

        public View getCustomView() {
            return mCustomView;
        }

        public int getPosition() {
            return mPosition;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
