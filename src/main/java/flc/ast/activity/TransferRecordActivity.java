/*
 * Shows transfer history as one TabFragment per title in transfer_record_title, each created with
 * its own index, paged in a ViewPager behind custom tab views. The static sIndex picks the page
 * shown first, and that tab is styled as selected before the listener is attached. The listener
 * then moves the bold black style and the vSel marker as tabs change.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;

import com.google.android.material.tabs.TabLayout;

import cvhj.edtu.etu.R;

import app.binding.TabPagerBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.TabFragment;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;

public class TransferRecordActivity extends BaseAc<TabPagerBinding> {

    private List<TabFragment> mFragmentList;
    /**
     * Set by the caller before launch; it must be at least 0 and less than the number of titles,
     * because getTabAt(sIndex) is used without a null check.
     */
    public static int sIndex;

    @Override

    public void initView() {
        mDataBinding.imageView.setOnClickListener(this);
        initTabAndViewpager();
    }

    @Override

    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        // ivBack closes the screen; other ids are passed to the base class.
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void initTabAndViewpager() {
        mFragmentList = new ArrayList<>();
        String[] mTitle = getResources().getStringArray(R.array.transfer_record_title);
        for (int i = 0; i < mTitle.length; i++) {
            // Fragment i is created with index i, so page i lines up with title i.
            mFragmentList.add(TabFragment.newInstance(i));
        }
        TransferRecordPagerAdapter transferRecordPagerAdapter = new TransferRecordPagerAdapter(getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(transferRecordPagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        mDataBinding.tabLayout.setSelectedTabIndicator(null);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            tab.setCustomView(setCustomView(i));
        }

        // For example, sIndex 1 opens the second page and styles its tab (18sp, black, vSel
        // visible), since the listener added below misses that first selection.
        mDataBinding.viewPager.setCurrentItem(sIndex);
        View tabView1 = mDataBinding.tabLayout.getTabAt(sIndex).getCustomView();
        TextView tvName1 = tabView1.findViewById(R.id.tvName);
        tvName1.setTextSize(18);
        tvName1.setTextColor(Color.parseColor("#000000"));
        View vSel1 = tabView1.findViewById(R.id.vSel);
        vSel1.setVisibility(View.VISIBLE);

        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView();
                TextView tvName = tabView.findViewById(R.id.tvName);
                tvName.setTextSize(18);
                tvName.setTextColor(Color.parseColor("#000000"));
                View vSel = tabView.findViewById(R.id.vSel);
                vSel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = mDataBinding.tabLayout.getTabAt(tab.getPosition()).getCustomView();
                TextView tvName = tabView.findViewById(R.id.tvName);
                tvName.setTextSize(16);
                tvName.setTextColor(Color.parseColor("#A2A1B3"));
                View vSel = tabView.findViewById(R.id.vSel);
                vSel.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * 获取tab布局名称
     *
     * @param i 索引
     */
    private View setCustomView(int i) {
        // The text is taken from transfer_record_title by index, the same array that sets the
        // number of fragments.
        View view = View.inflate(mContext, R.layout.layout_tab_style1, null);
        TextView tvName = view.findViewById(R.id.tvName);
        String[] tabName = getResources().getStringArray(R.array.transfer_record_title);
        tvName.setText(tabName[i]);
        return view;
    }


    @Override

    public int onCreate() {
        return R.layout.activity_transfer_record;
    }

    public class TransferRecordPagerAdapter extends a0_2 {
        public TransferRecordPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override

        public Fragment a(int position) {
            // position indexes mFragmentList directly; getCount returns its size, so pages and
            // titles stay equal in number.
            return mFragmentList.get(position);
        }

        @Override

        public int getCount() {
            return mFragmentList.size();
        }
    }
}
