/*
 * Mine tab with five rows. One opens the settings activity; each of the other four opens
 * InfoPageActivity with its own text resource (policy, feedback, about, user agreement).
 */
package flc.ast.fragment;

import android.view.View;

import cvhj.edtu.etu.R;

import app.binding.SettingsBaseBinding;

import flc.ast.activity.SettingActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.page.InfoPageActivity;

/**
 * The mine tab: settings, privacy policy, feedback, about and user agreement.
 */
public class MineFragment extends BaseNoModelFragment<SettingsBaseBinding> {

    @Override
    public int getPageType() {
        // Returns page type 4 to the base fragment, whereas TransferFragment returns 1.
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

    /**
     * Each row id maps to exactly one action; a click from any other view falls through the switch
     * and does nothing.
     */
    @Override
    protected void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlSetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.rlPolicy:
                InfoPageActivity.open(mContext, R.string.policy_text);
                break;
            case R.id.rlFeedback:
                InfoPageActivity.open(mContext, R.string.feedback_text);
                break;
            case R.id.rlAbout:
                InfoPageActivity.open(mContext, R.string.about_text);
                break;
            case R.id.rlUserDeal:
                InfoPageActivity.open(mContext, R.string.user_deal_text);
                break;
        }
    }
}
