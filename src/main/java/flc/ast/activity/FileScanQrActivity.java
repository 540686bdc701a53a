/*
 * Receive-side QR scanner screen. The base scanner activity decodes the sender's code and passes
 * its text to goFileReceiveActivity, which opens FileReceivePageActivity with that text as its
 * "content" extra. initUI styles the status bar, clears the viewfinder label and wires the back
 * button.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import com.king.zxing.ViewfinderView;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import cvhj.edtu.etu.R;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void goFileReceiveActivity(String contentString) {
        FileReceivePageActivity.start(this, contentString);
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void initUI() {
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
        mViewfinderView = (ViewfinderView) findViewById(getViewfinderViewId());
        // The layout may lack a viewfinder view, so the label is only cleared when one is found.
        if (null != mViewfinderView) {
            mViewfinderView.setLabelText("");
        }
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
