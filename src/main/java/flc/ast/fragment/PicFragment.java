/*
 * Grid of eight image-editing tools, each of which leads to SelectPhotoActivity. A click is first
 * throttled, then the tapped tool requests write-storage permission with its own description. Once
 * permission is granted, the tool stores its number, from 1 to 8, in the static
 * SelectPhotoActivity.sEnterType and starts that activity. The number is written before
 * startActivity and stays set until another granted tool overwrites it. Any other view id falls
 * through to the base class's click handling.
 */
package flc.ast.fragment;

import android.view.View;

import cvhj.edtu.etu.R;

import app.binding.EditToolbarBaseBinding;

import flc.ast.activity.SelectPhotoActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PicFragment extends BaseNoModelFragment<EditToolbarBaseBinding> {

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_pic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivClips.setOnClickListener(this);
        mDataBinding.ivGraffiti.setOnClickListener(this);
        mDataBinding.ivAdjust.setOnClickListener(this);
        mDataBinding.ivFilter.setOnClickListener(this);
        mDataBinding.ivFont.setOnClickListener(this);
        mDataBinding.ivSticker.setOnClickListener(this);
        mDataBinding.ivMosaic.setOnClickListener(this);
        mDataBinding.ivRotate.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) { //防止快速点击，限制方法执行
            return;
        }
        // Declared once and reassigned per case; each case builds a fresh helper and callback, so
        // nothing carries over between clicks.
        StkPermissionHelper.ACallback callback = null;
        StkPermissionHelper helper = null;
        switch (v.getId()) {
            // Adjust uses tool number 3 with description req_hint3. The number is stored only
            // inside onGranted, so a refused request leaves sEnterType at whatever an earlier tool
            // set.
            case R.id.ivAdjust:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint3));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // Setting the static field before startActivity ensures it already holds 3
                        // when the new activity is created.
                        SelectPhotoActivity.sEnterType = 3;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Clips uses number 1 and req_hint1. In every case the number matches the hint index,
            // not the order in which the cases appear.
            case R.id.ivClips:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint1));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 1;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Graffiti uses number 2 and req_hint2, with the same grant-then-store order.
            case R.id.ivGraffiti:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint2));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 2;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Filter uses number 4 and req_hint4.
            case R.id.ivFilter:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint4));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 4;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Font uses number 5 and req_hint5.
            case R.id.ivFont:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint5));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 5;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Sticker uses number 6 and req_hint6.
            case R.id.ivSticker:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint6));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 6;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Mosaic uses number 7 and req_hint7.
            case R.id.ivMosaic:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint7));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 7;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Rotate uses number 8 and req_hint8, the highest tool number written here.
            case R.id.ivRotate:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.req_hint8));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectPhotoActivity.sEnterType = 8;
                        startActivity(SelectPhotoActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            // Any id not matched above is passed unchanged to the base fragment's click handling.
            default:
                super.onClick(v);
                break;
        }
    }
}
