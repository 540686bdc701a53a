/*
 * Shows the device's contacts as a selectable list and mirrors each selected contact into the
 * shared list from SelectFileManager as an entry with type code 3. initData loads contacts in the
 * background through RxUtil and shows either the list or the empty view. Clicks and the select-all
 * switch keep three things in step: each contact's selected flag, the name list the adapter reads,
 * and the shared entries. A private copy of added entries lets clearContacts find them again, and
 * every change ends by asking the host SendFileActivity to refresh its bottom bar.
 */
package flc.ast.fragment.send;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cvhj.edtu.etu.R;

import ui.adapter.ContactAdapter;

import bean.SelectFileBean;

import app.binding.RecycleListBinding;

import flc.ast.activity.SendFileActivity;

import manager.SelectFileManager;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import m3.h_2;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 联系人
 */
public class ContactsFragment extends BaseNoModelFragment<RecycleListBinding> {
    /**
     * Names of selected contacts; this same list object is handed to the adapter in initView, so
     * the adapter reads these changes.
     */
    private List<String> selectName;
    private List<ContactInfo> mContactInfoArrayList;
    private ContactAdapter mContactsAdapter;
    private SelectFileManager mInstance;
    /**
     * Holds the list object read from SelectFileManager in initView, so removals through this
     * field and through mInstance.selectFileBeans hit the same list.
     */
    private List<SelectFileBean> mSelectFileBeans;
    /**
     * Copies of contact entries this fragment added, which clearContacts matches against the
     * shared list by uri.
     */
    private List<SelectFileBean> mSelectFileBeanList;


    @Override
    public int onCreate() {
        return R.layout.fragment_contacts;
    }

    @Override
    public void initView() {
        selectName = new ArrayList<>();
        mContactInfoArrayList = new ArrayList<>();
        mInstance = SelectFileManager.getInstance();
        mSelectFileBeans = mInstance.selectFileBeans;
        mSelectFileBeanList = new ArrayList<>();

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mContactsAdapter = new ContactAdapter();
        mDataBinding.recyclerView.setAdapter(mContactsAdapter);
        mContactsAdapter.selectedNames = selectName;
        mContactsAdapter.setOnItemClickListener(ContactsFragment.this);

    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        boolean isSelected = false;
        int i = 0;
        // i counts from 1, so a match sits at index i - 1; for selectName [A, B] and a click on B,
        // i ends at 2 and index 1 is removed.
        for (String s : selectName) {
            i++;
            if (mContactsAdapter.getItem(position).getName().equals(s)) {
                isSelected = true;
                break;
            }
        }

        if (isSelected) {
            mContactsAdapter.getItem(position).setSelected(false);
            selectName.remove(i - 1);
        } else {
            mContactsAdapter.getItem(position).setSelected(true);
            selectName.add(mContactsAdapter.getItem(position).getName());
        }
        mContactsAdapter.notifyDataSetChanged();

        int j = -1;
        boolean isContains = false;
        // j starts at -1, so when the loop breaks on a name match it holds that entry's zero-based
        // index in the shared list.
        for (SelectFileBean selectFileBean : mSelectFileBeans) {
            j++;
            if (mContactsAdapter.getItem(position).getName().equals(selectFileBean.name)) {
                isContains = true;
                break;
            }
        }

        if (isContains) {
            mInstance.selectFileBeans.remove(j);
        } else {
            // Contact entries carry empty uri and path, the name, the phone and type code 3, the
            // same code this fragment passes to refreshSelectAll.
            SelectFileBean selectFileBean = new SelectFileBean("", "", mContactsAdapter.getItem(position).getName(), mContactsAdapter.getItem(position).getPhone(), 3, 1, false);

            mInstance.selectFileBeans.add(selectFileBean);
            mSelectFileBeanList.add(new SelectFileBean("", "", mContactsAdapter.getItem(position).getName(), mContactsAdapter.getItem(position).getPhone(), 3, 0, false));
        }

        isSelectAll();
        ((SendFileActivity) mContext).refreshBottomData(mInstance);
    }

    /**
     * 删除文件数组选择的文件
     */
    private void clearContacts() {
        // Removes each shared entry whose uri equals that of any private entry; i-- after a
        // removal rechecks the element that shifted into slot i.
        for (int i = 0; i < mSelectFileBeans.size(); i++) {
            for (int j = 0; j < mSelectFileBeanList.size(); j++) {
                if (mSelectFileBeans.get(i).uri.equals(mSelectFileBeanList.get(j).uri)) {
                    mInstance.selectFileBeans.remove(i);
                    i--;
                    break;
                }
            }
        }
    }

    /**
     * With true, the old selection is dropped first (names, this fragment's shared entries, the
     * private list) so re-adding every contact yields one entry each. With false, the clearing
     * runs inside the loop, once per contact.
     */
    public void selectMailListSelectAll(boolean select) {
        if (select) {
            if (selectName != null) {
                selectName.clear();
            }

            if (mInstance != null) {
                clearContacts();
            }
            if (mSelectFileBeanList != null) {
                mSelectFileBeanList.clear();
            }

        }
        for (ContactInfo contactInfo : mContactInfoArrayList) {
            if (select) {
                contactInfo.setSelected(true);
                selectName.add(contactInfo.getName());
                SelectFileBean selectFileBean = new SelectFileBean("", "", contactInfo.getName(), contactInfo.getPhone(), 3, 1, false);
                mInstance.selectFileBeans.add(selectFileBean);
                mSelectFileBeanList.add(new SelectFileBean("", "", contactInfo.getName(), contactInfo.getPhone(), 3, 0, true));
            } else {
                contactInfo.setSelected(false);
                selectName.clear();
                clearContacts();
            }
        }
        mContactsAdapter.notifyDataSetChanged();
        ((SendFileActivity) mContext).refreshBottomData(mInstance);
    }

    @Override
    public void initData() {
        mContactInfoArrayList.clear();
        RxUtil.create(new RxUtil.Callback<List<ContactInfo>>() {
            @Override
            @SuppressLint("MissingPermission")
            public void doBackground(ObservableEmitter<List<ContactInfo>> emitter) {
                // The MissingPermission lint check is suppressed here, so the contacts permission
                // must already be granted before this runs.
                emitter.onNext(ContactUtil.getAllContact());
            }

            @Override
            public void accept(List<ContactInfo> contactInfoList) {
                if (contactInfoList != null && contactInfoList.size() != 0) {
                    // Drops contacts with an empty name or phone; i-- re-examines the shifted
                    // element. For [X without phone, Y], X goes at i = 0, i returns to 0 and Y is
                    // checked next.
                    for (int i = 0; i < contactInfoList.size(); i++) {
                        if (TextUtils.isEmpty(contactInfoList.get(i).getName())) {
                            contactInfoList.remove(i);
                            i--;
                        } else if (TextUtils.isEmpty(contactInfoList.get(i).getPhone())) {
                            contactInfoList.remove(i);
                            i--;
                        }
                    }
                    // If filtering leaves nothing, the empty view is shown just as for a null or
                    // empty result.
                    if (contactInfoList.size() != 0) {
                        mContactInfoArrayList.addAll(contactInfoList);
                        mDataBinding.titleView.setVisibility(View.GONE);
                        mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                        mContactsAdapter.setNewInstance(mContactInfoArrayList);
                        mContactsAdapter.notifyDataSetChanged();
                    } else {
                        mDataBinding.titleView.setVisibility(View.VISIBLE);
                        mDataBinding.recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    mDataBinding.titleView.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            }
        });
    }

    public void refreshData() {
        initData();
    }

    /**
     * Reports select-all as on only when no contact is unselected, so an empty list reports true;
     * with two of three selected it sends false with code 3.
     */
    public void isSelectAll() {
        boolean isCheck = false;
        for (ContactInfo mContactInfo : mContactInfoArrayList) {
            if (!mContactInfo.isSelected()) {
                isCheck = true;
            }
        }

        if (isCheck) {
            ((SendFileActivity) mContext).refreshSelectAll(false, 3);
        } else {
            ((SendFileActivity) mContext).refreshSelectAll(true, 3);
        }
    }

}
