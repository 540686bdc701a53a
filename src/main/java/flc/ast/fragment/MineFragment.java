package flc.ast.fragment;

import cvhj.edtu.etu.R;

import app.binding.SettingsBaseBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The mine tab: settings, privacy policy, feedback, about and user agreement.
 */
public class MineFragment extends BaseNoModelFragment<SettingsBaseBinding> {

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        mDataBinding.rlSetting.setOnClickListener(this);
        mDataBinding.rlPolicy.setOnClickListener(this);
        mDataBinding.rlFeedback.setOnClickListener(this);
        mDataBinding.rlAbout.setOnClickListener(this);
        mDataBinding.rlUserDeal.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }
}
