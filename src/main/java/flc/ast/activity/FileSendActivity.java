/*
 * Shows send progress once a receiver has connected. initView registers this activity as the
 * shared send manager's count listener, plus a second per-item listener that only logs items sent
 * successfully. It also sizes the progress bar from the manager's total count and keeps the
 * confirm and record buttons disabled until onCompleteCount reports every item done. onDestroy
 * closes the Wi-Fi hotspot and clears the send manager however the screen is left, so leaving this
 * activity ends the sending session.
 */
package flc.ast.activity;

import android.util.Log;
import android.view.View;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;
import com.stark.file.transfer.core.TransferableType;

import cvhj.edtu.etu.R;

import flc.ast.BaseAc;

import app.binding.FileSendBinding;

import util.TransferableInfoFormatter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.WiFiUtil;

/**
 * 文件传输-发送中
 */
public class FileSendActivity extends BaseAc<FileSendBinding> implements TransferableSendManager.ISendListener {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        TransferableSendManager sendManager = TransferableSendManager.getInstance();
        sendManager.setSendListener(this);
        sendManager.setSendListener1(new TransferableSendManager.ISendListener1() {
            @Override
            public void onCompleteItem(Transferable transferable, boolean isSuccess) {
                if (isSuccess) {
                    TransferableType transferableType = transferable.getTransferType();
                    if (transferableType == TransferableType.FILE) {
                        FileInfo fileInfo = (FileInfo) transferable;
                        Log.i("fileTransfer", "onReceivedTransferable : fileInfo = " + fileInfo.toString());
                    } else if (transferableType == TransferableType.CONTACT) {
                        TfContactInfo tfContactInfo = (TfContactInfo) transferable;
                        Log.i("fileTransfer", "onReceivedTransferable : tfContactInfo = " + TransferableInfoFormatter.format(tfContactInfo));
                    }
                }
            }
        });

        // The total is read once, here, so items queued after this screen opens do not change the
        // bar's maximum.
        mDataBinding.progressBar.setMax(sendManager.getTotalCount());
        mDataBinding.progressBar.setProgress(0);
        mDataBinding.tvPercent.setText("0");
        mDataBinding.tvConfirm.setEnabled(false);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvRecord.setEnabled(false);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        // Back only leaves, while confirm and record both pass SendFileActivity.class to a_2.a
        // before leaving.
        if (id == R.id.ivBack) {
            this.onBackPressed();
        } else if (id == R.id.tvConfirm) {
            com.blankj.utilcode.util.a_2.a(SendFileActivity.class);
            this.onBackPressed();
        } else if (id == R.id.tvRecord) {
            // TransferRecordActivity reads this static index; the send side uses 0, while the
            // receive screen uses 1.
            TransferRecordActivity.sIndex = 0;
            startActivity(TransferRecordActivity.class);
            com.blankj.utilcode.util.a_2.a(SendFileActivity.class);
            this.onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // Same truncating percentage as the receive screen: for example, 1 of 4 shows 25%.
        mDataBinding.tvPercent.setText((int) (completeCount * 1f / totalCount * 100) + "%");
        mDataBinding.progressBar.setProgress(completeCount);
        mDataBinding.tvCompleteCount.setText(completeCount + "");
        mDataBinding.tvRemainCount.setText((totalCount - completeCount) + "");
        mDataBinding.tvTotalCount.setText(totalCount + "");

        // tvRecord already has its click listener from initView, so enabling it is enough to make
        // it usable.
        if (completeCount == totalCount) { // 发送完成
            mDataBinding.tvConfirm.setEnabled(true);
            mDataBinding.tvRecord.setEnabled(true);
            mDataBinding.tvHint.setText(R.string.transfer_success_hint);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_send;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Running on every exit, this ends the hotspot and empties the send queue, so returning
        // later starts a fresh session.
        WiFiUtil.closeHotSpot();
        TransferableSendManager.getInstance().clear();
    }
}
