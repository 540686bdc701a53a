package flc.ast.fragment;

import cvhj.edtu.etu.R;

import app.binding.TransferBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * The home tab: entries to send files, receive files and the transfer records.
 */
public class TransferFragment extends BaseNoModelFragment<TransferBaseBinding> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rlContainer1);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        mDataBinding.flSend.setOnClickListener(this);
        mDataBinding.flReceive.setOnClickListener(this);
        mDataBinding.flRecord.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }
}
