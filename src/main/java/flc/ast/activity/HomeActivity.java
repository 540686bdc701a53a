/*
 * Hosts four tab pages in one container and switches between them from the bottom bar. Each page
 * fragment is created on its first visit and kept in mFragments, so later visits reuse the same
 * instance. mCurrent remembers the page shown, so a repeated tap does nothing. showPage also sets
 * the selected state of the four bar views, so only the current one is marked.
 */
package flc.ast.activity;

import androidx.fragment.app.Fragment;
import android.view.View;

import cvhj.edtu.etu.R;

import app.binding.GridImageBaseBinding;

import flc.ast.BaseAc;
import flc.ast.fragment.FormatFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PicFragment;
import flc.ast.fragment.TransferFragment;

/**
 * The home: a fragment container over a bottom bar of four tabs (transfer, change, pic, mine).
 * A tap shows that tab's fragment and marks its icon selected.
 */
public class HomeActivity extends BaseAc<GridImageBaseBinding> {
    private final Fragment[] mFragments = new Fragment[4];
    /**
     * Starts at -1 rather than 0, so the first showPage(0) from initView is not taken as a repeat
     * and does show the page.
     */
    private int mCurrent = -1;

    @Override
    protected int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        mDataBinding.img4.setOnClickListener(this);
        mDataBinding.img2.setOnClickListener(this);
        mDataBinding.img5.setOnClickListener(this);
        mDataBinding.img41.setOnClickListener(this);
        showPage(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivHome:
                showPage(0);
                break;
            case R.id.ivChange:
                showPage(1);
                break;
            case R.id.ivPic:
                showPage(2);
                break;
            case R.id.ivMine:
                showPage(3);
                break;
        }
    }

    private Fragment createPage(int page) {
        switch (page) {
            case 0:
                return new TransferFragment();
            case 1:
                return new FormatFragment();
            case 2:
                return new PicFragment();
            case 3:
                return new MineFragment();
            default:
                return null;
        }
    }

    private void showPage(int page) {
        if (page == mCurrent) return;
        // Lazy creation: a page is built only once and then cached by its index.
        if (mFragments[page] == null) {
            mFragments[page] = createPage(page);
        }
        mDataBinding.img4.setSelected(page == 0);
        mDataBinding.img2.setSelected(page == 1);
        mDataBinding.img5.setSelected(page == 2);
        mDataBinding.img41.setSelected(page == 3);
        // commitNow applies the replace at once, so mCurrent is updated only after the new page is
        // in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, mFragments[page]).commitNow();
        mCurrent = page;
    }
}
