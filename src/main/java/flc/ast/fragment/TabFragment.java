/*
 * List page for transfer records. The index argument picks the store: 0 for sent records, any
 * other value for received ones. The records fill a ReceiveAdapter list, and a no-data text is
 * shown instead when there are none. Create the fragment through newInstance, so that the index
 * argument exists.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import app.binding.DeletableListBaseBinding;
import bean.TransferRecord;
import cvhj.edtu.etu.R;
import manager.TransferRecordList;
import manager.TransferRecordManager;
import manager.TransferRecordStore;
import stark.common.basic.base.BaseNoModelFragment;
import ui.adapter.ReceiveAdapter;

/**
 * One page of the transfer records: the sent records (index 0) or the received ones (index 1).
 */
public class TabFragment extends BaseNoModelFragment<DeletableListBaseBinding> {
    private static final String KEY_INDEX = "index";
    private ReceiveAdapter mAdapter;

    /**
     * The index goes into the arguments bundle rather than a field, so it survives the system
     * recreating the fragment.
     */
    public static TabFragment newInstance(int index) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    protected void initView() {
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ReceiveAdapter();
        mDataBinding.recycleView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Any index other than 0 reads the received records, not only 1.
        TransferRecordStore store = getArguments().getInt(KEY_INDEX) == 0 ? new TransferRecordList() : new TransferRecordManager();
        List<TransferRecord> records = store.getAll();
        mAdapter.setList(records);
        // Exactly one of the empty text and the list is visible at a time.
        mDataBinding.noDataText.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        mDataBinding.recycleView.setVisibility(records.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
