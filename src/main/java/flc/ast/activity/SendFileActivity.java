/*
 * Lets the user pick pictures, videos and contacts on three tabs, all adding to the shared
 * selection held by SelectFileManager. Send turns that selection into transfer items and history
 * records, gives the items to TransferableSendManager, and opens the QR screen with the total size
 * and an estimated time. mType follows the visible tab and decides which fragment the select-all
 * button acts on. Each tab keeps its own select-all flag. The public refreshBottomData and
 * refreshSelectAll update the bottom bar and those flags. onDestroy empties the shared selection.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a0_2;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import cvhj.edtu.etu.R;

import common.ListUtil;

import app.binding.MainTabBaseBinding;

import bean.SelectFileBean;
import bean.TransferRecord;

import flc.ast.BaseAc;
import flc.ast.fragment.send.ContactsFragment;
import flc.ast.fragment.send.PictureFragment;
import flc.ast.fragment.send.VideoFragment;

import manager.SelectFileManager;
import manager.TransferRecordList;

import java.util.ArrayList;
import java.util.List;

import util.DateFormatUtil;
import util.FileSizeUtil;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.FastClickUtil;

public class SendFileActivity extends BaseAc<MainTabBaseBinding> {

    private List<Fragment> mFragmentList;
    /**
     * 1, 2 and 3 stand for tabs 0, 1 and 2; it starts at 1 because the first tab is shown first.
     */
    private Integer mType = 1;
    private PictureFragment mPicFragment;
    private VideoFragment mVideoFragment;
    private ContactsFragment mContactsFragment;
    /**
     * True means the next select-all tap will select everything on that tab, and false means it
     * will clear it; keeping one flag per tab preserves each tab's state when the user switches
     * tabs.
     */
    private Boolean mClickPicAll = true, mClickVideoAll = true, mClickContactAll = true;
    /**
     * Both are recomputed by getSendFileSize from the current selection and handed to the QR
     * screen on send.
     */
    private long totalSize, spendTime;

    @Override

    public void initView() {
        mFragmentList = new ArrayList<>();
        mPicFragment = new PictureFragment();
        mVideoFragment = new VideoFragment();
        mContactsFragment = new ContactsFragment();
        mFragmentList.add(mPicFragment);
        mFragmentList.add(mVideoFragment);
        mFragmentList.add(mContactsFragment);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llAllSelect.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
        mDataBinding.tvSelectedInfo.setSelected(true);
        initTabAndViewPager();
    }

    @Override

    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.llAllSelect:
                // Select-all targets only the fragment of the visible tab, then flips that tab's
                // flag and sets the icon to match.
                switch (mType) {
                    case 1://图片
                        if (mClickPicAll) {
                            mPicFragment.selectPictureSelectAll(true);
                            mDataBinding.ivAllSelect.setSelected(true);
                            mClickPicAll = false;
                        } else {
                            mPicFragment.selectPictureSelectAll(false);
                            mDataBinding.ivAllSelect.setSelected(false);
                            mClickPicAll = true;
                        }
                        break;
                    case 2://视频
                        if (mClickVideoAll) {
                            mVideoFragment.selectVideoSelectAll(true);
                            mDataBinding.ivAllSelect.setSelected(true);
                            mClickVideoAll = false;
                        } else {
                            mVideoFragment.selectVideoSelectAll(false);
                            mDataBinding.ivAllSelect.setSelected(false);
                            mClickVideoAll = true;
                        }
                        break;
                    case 3://联系人
                        if (mClickContactAll) {
                            mContactsFragment.selectMailListSelectAll(true);
                            mDataBinding.ivAllSelect.setSelected(true);
                            mClickContactAll = false;
                        } else {
                            mContactsFragment.selectMailListSelectAll(false);
                            mDataBinding.ivAllSelect.setSelected(false);
                            mClickContactAll = true;
                        }
                        break;
                }
                break;
            case R.id.tvSend:
                // With nothing selected, only a hint toast is shown.
                if (SelectFileManager.getInstance().selectFiles.size() == 0) {
                    ToastUtils.b(R.string.transfer_hint);
                } else {
                    //获取文件总大小
                    getSendFileSize();

                    ArrayList<Transferable> mFileInfoList = new ArrayList<>();
                    ArrayList<ContactInfo> contactInfo = new ArrayList<>();
                    ArrayList<TransferRecord> mList = new ArrayList<>();

                    // Types 1 and 2 become FileInfo entries tagged IMAGE or VIDEO, type 3 is
                    // collected as a contact, and any other type is skipped with no transfer item
                    // and no record; each record is stamped with the current date.
                    for (SelectFileBean selectFileBean : SelectFileManager.getInstance().selectFiles) {
                        switch (selectFileBean.type) {
                            case 1:
                                mFileInfoList.add(new FileInfo(selectFileBean.name, selectFileBean.uri, FileType.IMAGE, selectFileBean.size));
                                mList.add(new TransferRecord(1, selectFileBean.path, DateFormatUtil.format(System.currentTimeMillis(), "yyyy年MM月dd日")));
                                break;
                            case 2:
                                mFileInfoList.add(new FileInfo(selectFileBean.name, selectFileBean.uri, FileType.VIDEO, selectFileBean.size));
                                mList.add(new TransferRecord(2, selectFileBean.path, DateFormatUtil.format(System.currentTimeMillis(), "yyyy年MM月dd日")));
                                break;
                            case 3:
                                ContactInfo mContactInfo = new ContactInfo();
                                mContactInfo.setName(selectFileBean.name);
                                mContactInfo.setPhone(selectFileBean.phone);
                                contactInfo.add(mContactInfo);
                                // Contact records carry name and phone rather than a file path.
                                mList.add(new TransferRecord(3, selectFileBean.name, selectFileBean.phone, DateFormatUtil.format(System.currentTimeMillis(), "yyyy年MM月dd日")));
                                break;
                            default:
                                break;
                        }
                    }
                    // The selected contacts go as one item.
                    if (!contactInfo.isEmpty()) {
                        mFileInfoList.add(new TfContactInfo(contactInfo));
                    }

                    for (int i = 0; i < mList.size(); i++) {
                        // A new TransferRecordList is created for each record before add is
                        // called.
                        new TransferRecordList().add(mList.get(i));
                    }

                    // The transfer list and the static size and time fields are all set before the
                    // QR screen starts.
                    TransferableSendManager.getInstance().setTransferables(mFileInfoList);
                    FileSendShowQrActivity.sSize = totalSize;
                    FileSendShowQrActivity.sSpendTime = spendTime;
                    startActivity(new Intent(mContext, FileSendShowQrActivity.class));
                }

                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared selection so it does not carry over to the next time this screen is
        // opened.
        SelectFileManager.getInstance().selectFiles.clear();
    }

    private void initTabAndViewPager() {
        // The default indicator is removed; each custom tab's vSel view shows the selection
        // instead.
        mDataBinding.tabLayout.setSelectedTabIndicator(null);
        SendFilePagerAdapter sendFilePagerAdapter = new SendFilePagerAdapter(getSupportFragmentManager());
        mDataBinding.viewPager.setAdapter(sendFilePagerAdapter);
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            // setupWithViewPager creates one tab per adapter page, three here, and each gets a
            // custom view.
            tab.setCustomView(setTabView(i));
        }
        // The listener is added only after this point, so the first tab, already selected, is
        // styled by hand here.
        View tabView1 = mDataBinding.tabLayout.getTabAt(0).getCustomView();
        TextView tvName1 = tabView1.findViewById(R.id.tvName);
        tvName1.setTextSize(18);
        tvName1.setTextColor(Color.parseColor("#000000"));
        View vSel1 = tabView1.findViewById(R.id.vSel);
        vSel1.setVisibility(View.VISIBLE);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 0–2 map to mType 1–3, and that tab's fragment is then asked to run
                // isSelectAll.
                switch (tab.getPosition()) {
                    case 0:
                        mType = 1;
                        mPicFragment.isSelectAll();
                        break;
                    case 1:
                        mType = 2;
                        mVideoFragment.isSelectAll();
                        break;
                    case 2:
                        mType = 3;
                        mContactsFragment.isSelectAll();
                        break;
                }
                // Selected style: 18sp black text with the vSel marker visible; onTabUnselected
                // reverts to 16sp grey with the marker hidden.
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
    private View setTabView(int i) {
        // The label comes from send_type_list by index, so that array needs at least as many
        // entries as there are tabs.
        View view = View.inflate(mContext, R.layout.layout_tab_style, null);
        TextView textView = view.findViewById(R.id.tvName);
        String[] tabName = getResources().getStringArray(R.array.send_type_list);
        textView.setText(tabName[i]);
        return view;
    }

    @Override

    public int onCreate() {
        return R.layout.activity_send_file;
    }

    /**
     * a(position) returns the fragment at that index of mFragmentList; the titles are empty
     * because the custom tab views supply the text.
     */
    public class SendFilePagerAdapter extends a0_2 {
        public SendFilePagerAdapter(FragmentManager fm) {
            super(fm, 1);
        }

        @Override

        public Fragment a(int position) {
            return mFragmentList.get(position);
        }

        @Override

        public int getCount() {
            return mFragmentList.size();
        }

        @Override

        public CharSequence getPageTitle(int position) {
            return "";
        }
    }

    //刷新底部数据
    public void refreshBottomData(SelectFileManager selectFileManager) {
        // Recomputes the size text, then makes send look active (selected, white text) when
        // anything is selected and grey otherwise.
        List<SelectFileBean> mSelectFileList = selectFileManager.selectFiles;
        getSendFileSize();
        if (!ListUtil.isEmpty(mSelectFileList)) {
            mDataBinding.tvSend.setSelected(true);
            mDataBinding.tvSend.setTextColor(Color.parseColor("#ffffff"));
        } else {
            mDataBinding.tvSend.setSelected(false);
            mDataBinding.tvSend.setTextColor(Color.parseColor("#9F9F9F"));
        }
    }

    private void getSendFileSize() {
        // Reset before summing so earlier totals are not added twice.
        totalSize = 0;
        for (int i = 0; i < SelectFileManager.getInstance().selectFiles.size(); i++) {
            totalSize = totalSize + SelectFileManager.getInstance().selectFiles.get(i).size;
        }

        // Example: a 45 MiB selection gives 47185920 / 23592960.0 = 2, so spendTime is 2.
        spendTime = (long) (totalSize / (15 * 1024 * 1024 * 1.5)); //默认传输时间(15M*1.5)
        // A small non-empty selection, such as 1 MiB (about 0.07), truncates to 0 and is raised to
        // 1; an empty selection stays at 0.
        if (spendTime == 0 && totalSize != 0) {
            spendTime = 1;
        }

        mDataBinding.tvSelectedInfo.setText(getString(R.string.select_left_hint) + SelectFileManager.getInstance().selectFiles.size() + "（" + FileSizeUtil.formatSize(totalSize, 1) + "）");
    }

    /**
     * mPosition uses the same 1–3 scheme as mType; isAll true sets that tab's flag to false, so
     * the next tap clears it, and any other position only updates the icon.
     */
    public void refreshSelectAll(boolean isAll, int mPosition) {
        if (isAll) {
            switch (mPosition) {
                case 1:
                    mClickPicAll = false;
                    break;
                case 2:
                    mClickVideoAll = false;
                    break;
                case 3:
                    mClickContactAll = false;
                    break;
            }
            mDataBinding.ivAllSelect.setSelected(true);
        } else {
            switch (mPosition) {
                case 1:
                    mClickPicAll = true;
                    break;
                case 2:
                    mClickVideoAll = true;
                    break;
                case 3:
                    mClickContactAll = true;
                    break;
            }
            mDataBinding.ivAllSelect.setSelected(false);
        }
    }
}
