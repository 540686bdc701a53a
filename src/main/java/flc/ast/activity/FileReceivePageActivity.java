/*
 * Shows progress while files and contacts arrive from a sender, and stores each received item in
 * the transfer history. initView reads the "content" extra that start puts in the intent,
 * registers this activity as the shared receive manager's listener and asks it to connect to the
 * sender. The manager then drives onGetTotalReceiveCount, onCompleteCount and
 * onReceivedTransferable. The confirm and record buttons stay disabled until the completed count
 * reaches the total, and onDestroy removes the listener so the manager stops calling into a
 * destroyed activity.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import cvhj.edtu.etu.R;

import flc.ast.BaseAc;

import app.binding.FileReceivePageBinding;

import bean.TransferRecord;

import manager.TransferRecordManager;

import util.DateFormatUtil;
import util.UriUtil;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class FileReceivePageActivity extends BaseAc<FileReceivePageBinding> implements TransferableReceiveManager.IReceiveListener {
    @Override
    public void onReceivedTransferable(Transferable transferable) {
        // Files are stored as record type 1 with their local path, and contacts as type 3 with
        // name and phone; any other transfer type is ignored. Every record is dated with the day
        // it was received, formatted as yyyy年MM月dd日.
        TransferableType transferableType = transferable.getTransferType();
        if (transferableType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            // The received item's URI string is turned into a File only to store its path.
            new TransferRecordManager().add(new TransferRecord(1, UriUtil.uriToFile(Uri.parse(fileInfo.getUriStr())).getPath(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy年MM月dd日")));
        } else if (transferableType == TransferableType.CONTACT) {
            TfContactInfo tfContactInfo = (TfContactInfo) transferable;
            // Each contact becomes its own record, so a transfer holding 5 contacts adds 5
            // records.
            for (ContactInfo contactInfo : tfContactInfo.getContactInfoList()) {
                new TransferRecordManager().add(new TransferRecord(3, contactInfo.getName(), contactInfo.getPhone(), DateFormatUtil.format(System.currentTimeMillis(), "yyyy年MM月dd日")));
            }
        }
    }

    public static void start(Context context, String content){
        Intent intent=IntentUtil.getIntent(context,FileReceivePageActivity.class);
        intent.putExtra("content",content);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        String content = "";
        if (intent != null) {
            // If the extra is missing, getStringExtra returns null and that null is what reaches
            // connectSender.
            content = intent.getStringExtra("content");
        }

        TransferableReceiveManager receiveManager = TransferableReceiveManager.getInstance();
        // The listener is set before connecting, so callbacks fired once the connection starts
        // reach this activity.
        receiveManager.setListener(this);
        receiveManager.connectSender(content);

        mDataBinding.progressBar.setProgress(0);
        mDataBinding.tvPercent.setText("0");
        mDataBinding.tvConfirm.setEnabled(false);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvRecord.setEnabled(false);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TransferableReceiveManager.getInstance().setListener(null);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack || id == R.id.tvConfirm) {
            this.onBackPressed();
        } else if (id == R.id.tvRecord) {
            // TransferRecordActivity reads this static index; the receive side sets 1, while the
            // send screen sets 0.
            TransferRecordActivity.sIndex = 1;
            startActivity(TransferRecordActivity.class);
            this.onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // The ratio is taken in float and truncated, so 2 of 3 shows 66%. With a total of 0 the
        // result is NaN, which casts to 0, and the completion branch below runs because 0 equals
        // 0.
        mDataBinding.tvPercent.setText((int) (completeCount * 1f / totalCount * 100) + "%");
        // Progress counts items, not bytes, because onGetTotalReceiveCount set the bar's maximum
        // to the item total.
        mDataBinding.progressBar.setProgress(completeCount);
        mDataBinding.tvCompleteCount.setText(completeCount + "");
        mDataBinding.tvRemainCount.setText((totalCount - completeCount) + "");
        mDataBinding.tvTotalCount.setText(totalCount + "");

        // Once every item has arrived, both buttons are enabled, confirm is marked selected and
        // the hint switches to the success text.
        if (completeCount == totalCount) { // 接收完成
            mDataBinding.tvConfirm.setEnabled(true);
            mDataBinding.tvConfirm.setSelected(true);
            mDataBinding.tvHint.setText(R.string.receive_success_hint);
            mDataBinding.tvRecord.setEnabled(true);
            mDataBinding.tvRecord.setOnClickListener(this);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_receive_page;
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        mDataBinding.progressBar.setMax(totalCount);
    }
}
