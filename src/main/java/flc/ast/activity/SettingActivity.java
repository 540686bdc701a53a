/*
 * Settings screen with one on/off switch whose state lives in the private "settings" preferences
 * under KEY_SWITCH. initView opens the preferences, initData shows the stored state, and a tap
 * flips the switch and saves it.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import cvhj.edtu.etu.R;

import app.binding.DualImageBaseBinding;

import flc.ast.BaseAc;

/**
 * The settings page: a back arrow and one on/off switch whose state is kept across starts.
 */
public class SettingActivity extends BaseAc<DualImageBaseBinding> {
    private static final String PREFS = "settings";
    private static final String KEY_SWITCH = "switch_on";
    private SharedPreferences mPrefs;

    @Override
    protected int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        // Must have run before initData, which reads mPrefs.
        mPrefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivImage2.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // With no saved value the switch shows as on, since the default passed is true.
        mDataBinding.ivImage2.setSelected(mPrefs.getBoolean(KEY_SWITCH, true));
    }

    @Override
    protected void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSwitch:
                // The new state is taken from the view's current selected flag, so the view and
                // the stored value agree after each tap; apply saves in the background.
                boolean on = !mDataBinding.ivImage2.isSelected();
                mDataBinding.ivImage2.setSelected(on);
                mPrefs.edit().putBoolean(KEY_SWITCH, on).apply();
                break;
        }
    }
}
