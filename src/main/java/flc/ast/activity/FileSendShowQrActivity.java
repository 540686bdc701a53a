/*
 * Shows this device's IP address as a QR code for a receiver to scan, above a hint giving the size
 * and estimated time of the data to send. The hint is built from the static sSize and sSpendTime,
 * which must be set before this screen starts. initView draws the code and redraws it on every
 * connectivity broadcast. It also asks the send manager to open its server socket; the first
 * client to connect opens FileSendActivity and closes this screen. A separate background task
 * listens on port 8898 and closes the first connection it accepts. onDestroy clears the send
 * manager only when no hand-off happened, because FileSendActivity still needs that state.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.stark.file.transfer.core.TransferableSendManager;

import cvhj.edtu.etu.R;

import app.binding.QrScanBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.net.ServerSocket;

import util.DensityUtil2;
import util.FileSizeUtil;

import qrcode.QrCodeUtil;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 文件传输-发送：展示二维码
 */
public class FileSendShowQrActivity extends BaseAc<QrScanBaseBinding> {
    /**
     * Read by onDestroy to decide whether the send manager's state must be kept for
     * FileSendActivity.
     */
    private boolean hasGoFileSend = false; // 是否跳转到FileSendActivity
    private ImageView mQrCodeView;
    private ServerSocket mServerSocket;

    //需要发送的文件大小和总共花将花费的时间
    public static long sSize = 0;
    public static long sSpendTime = 0;

    private BroadcastReceiver mNetReceiver;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // sSize is formatted with one decimal place, while sSpendTime is shown as a bare number
        // followed by the min_text string.
        mDataBinding.hintText.setText(getString(R.string.left_hint) + (FileSizeUtil.formatSize(sSize, 1)) + getString(R.string.right_hint) + sSpendTime + getString(R.string.min_text));

        mDataBinding.backImage.setOnClickListener(this);
        hasGoFileSend = false;
        mQrCodeView = mDataBinding.qrCodeImage;
        updateQrView(mQrCodeView);

        registerNetReceiver();

        // 开启ServerSocket服务等待，如果有一个客户端连接上则会触发onFirstClientCome
        TransferableSendManager.getInstance().createServerSocket(new TransferableSendManager.IServerCallback() {
            @Override
            public void onFirstClientCome() {
                startActivity(FileSendActivity.class);
                // The flag is set before onBackPressed, so the onDestroy that follows keeps the
                // send manager's queue.
                hasGoFileSend = true;
                onBackPressed();
            }
        });

        createCheckConnectTask();
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.tvBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_send_show_qr;
    }

    /**
     * The background thread blocks in accept until one client connects on port 8898, then closes
     * both sockets. If binding fails, for example because the port is taken, the exception is
     * printed and true is still emitted.
     */
    private void createCheckConnectTask() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                try {
                    mServerSocket = new ServerSocket(8898);
                    mServerSocket.accept().close();
                    mServerSocket.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                emitter.onNext(true);
            }
        });
    }

    private void destroyCheckConnectTask() {
        // Closing the server socket makes a pending accept throw, which ends the background task.
        IOUtil.close(mServerSocket);
    }

    private String getIp() {
        String ip = com.blankj.utilcode.util.f_2.a(true);
        try {
            String realIp = com.blankj.utilcode.util.f_2.b();
            if (!TextUtils.isEmpty(realIp)) {
                if (realIp.startsWith("192")) {
                    ip = realIp;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ip;
    }

    private void registerNetReceiver() {
        // The null check prevents a second registration of the receiver, and unregisterNetReceiver
        // resets the field so registering can happen again.
        if (mNetReceiver == null) {
            mNetReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    updateQrView(mQrCodeView);
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(mNetReceiver, filter);
        }
    }

    private void unregisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
    }

    private void updateQrView(ImageView imgQr) {
        // The size is given as 300dp and converted to pixels, so the code has the same physical
        // size on every screen density.
        int w = DensityUtil2.dpToPx(300.0F);
        String ip = getIp();
        String ipInfo = "invalid_ip";
        // An empty IP is replaced with "invalid_ip", so the QR code is never built from an empty
        // string.
        if (!TextUtils.isEmpty(ip)) {
            ipInfo = ip;
        }
        imgQr.setImageBitmap(QrCodeUtil.createQrCode(ipInfo, w));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!hasGoFileSend) {
            TransferableSendManager.getInstance().clear();
        }
        unregisterNetReceiver();
        destroyCheckConnectTask();
    }
}
