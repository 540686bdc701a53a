/*
 * Crops the image whose path is held in the static sPhotoPath and saves the result. The image is
 * shown fit to the screen with scaling turned off. A crop overlay starts out covering the
 * displayed bitmap, and ratio chips from a fixed list reshape it. On save, the crop rectangle is
 * mapped from view coordinates back into the bitmap's pixel coordinates. The source is then cut on
 * a background thread and written as JPEG. Back and the back button ask for confirmation through
 * ExitDialog before finishing.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.CropImageView;

import cvhj.edtu.etu.R;

import codec.ImageWrapper;

import app.binding.CropBindingBase;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ImageFileUtil;

import crop.CropRatioAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoClipsActivity extends BaseAc<CropBindingBase> {

    /**
     * Static path, read in onShow and again in applyCropImage, so it must still point at the same
     * file when saving.
     */
    public static String sPhotoPath;
    private CropRatioAdapter mCropAdapter;
    /**
     * Shared by all instances and filled once by the static initializer; each ratio is width
     * divided by height, for example "2:3" is about 0.667 and "3:2" is 1.5, and the first entry
     * uses -1.
     */
    private static List<RatioItem> dataList = new ArrayList<>();
    public CropImageView mCropView;
    public int mode = 0;

    static {
        dataList.add(new RatioItem("无", -1f, R.drawable.crop_source));
        dataList.add(new RatioItem("1:1", 1f, R.drawable.crop_1v1));
        dataList.add(new RatioItem("1:2", 1f / 2f, R.drawable.crop_1v2));
        dataList.add(new RatioItem("1:3", 1f / 3f, R.drawable.crop_1v3));
        dataList.add(new RatioItem("2:3", 2f / 3f, R.drawable.crop_2v3));
        dataList.add(new RatioItem("3:4", 3f / 4f, R.drawable.crop_3v4));
        dataList.add(new RatioItem("2:1", 2f, R.drawable.crop_2v1));
        dataList.add(new RatioItem("3:1", 3f, R.drawable.crop_3v1));
        dataList.add(new RatioItem("3:2", 3f / 2f, R.drawable.crop_3v2));
        dataList.add(new RatioItem("4:3", 4f / 3f, R.drawable.crop_4v3));
    }

    /**
     * Runs from initData after mCropAdapter exists, because it assigns the adapter's listener.
     */
    private void onShow() {
        mode = 3;
        mCropView = mDataBinding.cropImage;
        mCropView.setVisibility(View.VISIBLE);
        mDataBinding.imageZoom.setImageBitmap(ImageFileUtil.loadBitmap(sPhotoPath));
        mDataBinding.imageZoom.setDisplayType(com.stark.imgedit.view.imagezoom.ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageZoom.setScaleEnabled(false);
        // Deferred with post so the crop rectangle is read after the zoom view has been laid out
        // and the bitmap placed.
        mDataBinding.imageZoom.post(new Runnable() {
            @Override
            public void run() {
                mDataBinding.cropImage.setCropRect(mDataBinding.imageZoom.getBitmapRect());
            }
        });
        // Each ratio tap passes the current displayed bitmap rectangle and the chosen ratio to the
        // crop view.
        mCropAdapter.listener = new CropRatioAdapter.OnCropRatioListener() {
            @Override
            public void onRatioChanged(float aspectRatio) {
                mCropView.b(mDataBinding.imageZoom.getBitmapRect(), aspectRatio);
            }
        };
    }

    /**
     * 弹出提示框
     */
    private void showHintDialog() {
        ExitDialog exitDialog = new ExitDialog(mContext);
        exitDialog.setListener(new ExitDialog.ExitListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
        exitDialog.show();
    }

    /**
     * 应用裁剪
     */
    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF cropRect = mCropView.getCropRect();
                Matrix matrix = mDataBinding.imageZoom.getImageViewMatrix();
                float[] values = new float[9];
                matrix.getValues(values);
                ImageWrapper imageWrapper = new ImageWrapper(values);
                imageWrapper = imageWrapper.invertMatrix();
                Matrix matrixC = new Matrix();
                matrixC.setValues(imageWrapper.copyMatrixValues());
                // mapRect overwrites cropRect with the transformed rectangle, so the casts below
                // see bitmap coordinates.
                matrixC.mapRect(cropRect);
                // The casts truncate, so a left edge of 10.9 becomes 10; Bitmap.createBitmap
                // rejects a region outside the source or with zero width or height.
                emitter.onNext(Bitmap.createBitmap(ImageFileUtil.loadBitmap(sPhotoPath),
                    (int) cropRect.left,
                    (int) cropRect.top,
                    (int) cropRect.width(),
                    (int) cropRect.height()));
            }

            @Override
            public void accept(Bitmap retBitmap) {
                // A null result only dismisses the dialog and the screen stays open; otherwise the
                // crop is saved as JPEG before the screen finishes.
                dismissDialog();
                if (retBitmap != null) {
                    ImageFileUtil.saveBitmap(retBitmap, Bitmap.CompressFormat.JPEG);

                    ToastUtils.c(getString(R.string.save_success));

                    com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);

                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mCropAdapter = new CropRatioAdapter(dataList);
        mDataBinding.recycler.setAdapter(mCropAdapter);
        onShow();
    }

    @Override
    public void initView() {
        mDataBinding.topPart.backView.setOnClickListener(this);
        mDataBinding.topPart.titleView.setText(R.string.clips_title);
        mDataBinding.topPart.saveView.setOnClickListener(this);
    }

    /**
     * Back never finishes directly; only confirming the ExitDialog calls finish.
     */
    @Override
    public void onBackPressed() {
        showHintDialog();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.tvSave) {
                applyCropImage();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_clips;
    }
}
