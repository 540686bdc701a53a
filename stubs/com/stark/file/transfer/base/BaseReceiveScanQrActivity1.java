// Stand-in for the file-transfer library's QR scanner screen: shows the layout that getLayoutId
// names, takes the camera frames from its PreviewView (id previewView), decodes them with zxing and
// hands the first QR text to goFileReceiveActivity; a frame without a code goes to
// onScanResultFailure.
package com.stark.file.transfer.base;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.king.zxing.ViewfinderView;

public abstract class BaseReceiveScanQrActivity1 extends FragmentActivity {
    protected ViewfinderView mViewfinderView;
    protected PreviewView mPreviewView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    public abstract int getLayoutId();

    public abstract void goFileReceiveActivity(String content);

    public abstract void onScanResultFailure();

    public void initUI() {
        mViewfinderView = findViewById(getViewfinderViewId());
        mPreviewView = findViewById(getPreviewViewId());
        if (mPreviewView != null) mPreviewView.setAnalyzer(this::decode);
    }

    public int getViewfinderViewId() {
        return getResources().getIdentifier("viewfinderView", "id", getPackageName());
    }

    public int getPreviewViewId() {
        return getResources().getIdentifier("previewView", "id", getPackageName());
    }

    private void decode(Bitmap frame) {
        int w = frame.getWidth(), h = frame.getHeight();
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        String text;
        try {
            text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (ReaderException e) {
            onScanResultFailure();
            return;
        }
        goFileReceiveActivity(text);
        finish();
    }
}
