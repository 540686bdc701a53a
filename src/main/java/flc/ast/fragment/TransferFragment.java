/*
 * Home tab with three entries. Send and receive each request runtime permissions first and open
 * their screen only from the granted callback. The record entry opens the transfer record screen
 * directly. initView also hands two containers to EventStatProxy.
 */
package flc.ast.fragment;

import android.Manifest;
import android.view.View;

import cvhj.edtu.etu.R;

import app.binding.TransferBaseBinding;

import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.SendFileActivity;
import flc.ast.activity.TransferRecordActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * The home tab: entries to send files, receive files and the transfer records.
 */
public class TransferFragment extends BaseNoModelFragment<TransferBaseBinding> {

    @Override
    public int getPageType() {
        // Page type 1, whereas MineFragment returns 4.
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

    @Override
    protected void onClickCallback(View v) {
        int id = v.getId();
        // Send requests storage write and contacts read; if they are refused, onGranted is not
        // called and nothing opens.
        if (id == R.id.flSend) {
            // The send tabs read the pictures, videos and contacts.
            StkPermissionHelper.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_CONTACTS)
                    .reqPermissionDesc(getString(R.string.req_send_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            // Runs from the permission callback, not right after request(), so the
                            // screen opens only once the permission request completes.
                            startActivity(SendFileActivity.class);
                        }
                    }).request();
        } else if (id == R.id.flReceive) {
            // The scanner uses the camera; received files are written to storage.
            StkPermissionHelper.permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .reqPermissionDesc(getString(R.string.req_receive_hint))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(FileScanQrActivity.class);
                        }
                    }).request();
        } else if (id == R.id.flRecord) {
            // Set before startActivity because the target is given only as a class: no Intent
            // extra carries the index, so the static field does instead.
            TransferRecordActivity.sIndex = 0;
            startActivity(TransferRecordActivity.class);
        }
    }
}
