/*
 * Adjusts the brightness, saturation and contrast of the image at the static sEnhancePath and
 * saves the result. Three seek bars, one visible at a time through the tabs, map their progress
 * into values from ColorTuneRange. Each progress change rebuilds the preview from the original
 * file with all three current values. The previous preview bitmap is recycled once the new one is
 * displayed. The first preview is loaded through Glide on a background thread at half the screen
 * size. Saving takes a bitmap from the image view and writes it as JPEG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.model.ColorTuneRange;

import cvhj.edtu.etu.R;

import f3.f_2;
import f3.h_2;

import app.binding.ActivityPhotoColorBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.ExecutionException;

import util.ImageFileUtil;

import p2.k_2;

import color.ImageColorUtil;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoColorAdjustActivity extends BaseAc<ActivityPhotoColorBinding> implements SeekBar.OnSeekBarChangeListener {

    public static String sEnhancePath;
    /**
     * mCurrentBitmap is the source handed to Glide for the first preview; mRetBitmap is the latest
     * adjusted result and gets recycled when replaced.
     */
    private Bitmap mCurrentBitmap, mRetBitmap;
    /**
     * Neutral starting values, used only to place the seek bars before any change.
     */
    private float mBrightness = 1f, mSaturation = 1.0f, mContrast = 0f;

    /**
     * Maps a real value to a progress position: percent = (value - min) / range, scaled into the
     * bar's min..max. With min 0 and range 2, value 1 gives 0.5, or 50 on a 0..100 bar. Below API
     * 26 it returns 0.
     */
    private int calSeekBarProgress(SeekBar seekBar, float realValue, ColorTuneRange range) {
        float percent = (realValue - range.getMin()) / range.getRange();
        int progress = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progress = (int) (seekBar.getMin() + (seekBar.getMax() - seekBar.getMin()) * percent);
        }
        return progress;
    }

    /**
     * Inverse of calSeekBarProgress, with the bar minimum taken as 0 below API 26. For example,
     * progress 75 on a 0..100 bar with range min -1 and range 2 gives percent 0.75 and returns -1
     * + 1.5 = 0.5.
     */
    private float calSeekBarRealValue(SeekBar seekBar, int progress, ColorTuneRange range) {
        int min = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? seekBar.getMin() : 0;
        float percent = (progress - min) * 1.0f / (seekBar.getMax() - min);
        float value = range.getRange() * percent;
        return range.getMin() + value;
    }

    /**
     * Resets all three tabs to the unselected colour with no background and hides every bar, so
     * the caller can highlight just one.
     */
    private void clearViewShow() {
        mDataBinding.lightSeekBar.setVisibility(View.GONE);
        mDataBinding.contrastSeekBar.setVisibility(View.GONE);
        mDataBinding.saturationSeekBar.setVisibility(View.GONE);
        mDataBinding.saturationText.setTextColor(Color.parseColor("#A1A0B2"));
        mDataBinding.contrastText.setTextColor(Color.parseColor("#A1A0B2"));
        mDataBinding.lightText.setTextColor(Color.parseColor("#A1A0B2"));
        mDataBinding.saturationText.setBackgroundResource(0);
        mDataBinding.contrastText.setBackgroundResource(0);
        mDataBinding.lightText.setBackgroundResource(0);
    }

    /**
     * The saved image is built from the view rather than from the file, so it matches what is on
     * screen at the view's size.
     */
    private void saveAdjust() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                emitter.onNext(BitmapUtil.view2Bitmap(mDataBinding.imageView));
            }

            @Override
            public void accept(Bitmap retBitmap) {
                dismissDialog();
                // A null bitmap leaves the screen open with the dialog dismissed.
                if (retBitmap != null) {
                    ImageFileUtil.saveBitmap(retBitmap, Bitmap.CompressFormat.JPEG);

                    ToastUtils.b(R.string.save_success);

                    com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);

                    finish();
                }
            }
        });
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
     * Reloads the unadjusted source every time and applies all three values at once, so the
     * changes are not stacked on an earlier result.
     */
    private void updateImageViewBitmap() {
        Bitmap recycleBitmap = mRetBitmap;
        Bitmap bitmap = ImageFileUtil.loadBitmap(sEnhancePath);
        mRetBitmap = ImageColorUtil.adjust(bitmap, mBrightness, mSaturation, mContrast);
        // If adjust returns null, the old bitmap stays displayed and is not recycled.
        if (mRetBitmap != null) {
            mDataBinding.imageView.setImageBitmap(mRetBitmap);
            // The old result is recycled only after the new one is shown, and only if it is
            // non-null, not already recycled and not the bitmap just returned by loadBitmap.
            if (recycleBitmap != null && !recycleBitmap.isRecycled() && recycleBitmap != ImageFileUtil.loadBitmap(sEnhancePath)) {
                recycleBitmap.recycle();
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mCurrentBitmap = ImageFileUtil.loadBitmap(sEnhancePath);
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The request size is half of the screen width and half of the screen height.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                // A failed or interrupted load is only logged, nothing is emitted, and the image
                // view keeps its previous content.
                try {
                    emitter.onNext((Bitmap) ((f_2) Glide.with(mContext)
                            .b()
                            .y(mCurrentBitmap)
                            .a(h_2.q(k_2.a))
                            .B(width, height)).get());
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap retBitmap) {
                if (retBitmap != null) {
                    mDataBinding.imageView.setImageBitmap(retBitmap);
                }
            }
        });
        mDataBinding.titleBar.backView.setOnClickListener(this);
        mDataBinding.titleBar.titleView.setText(R.string.color_adjust_title);
        mDataBinding.titleBar.saveView.setOnClickListener(this);
        mDataBinding.contrastText.setOnClickListener(this);
        mDataBinding.lightText.setOnClickListener(this);
        mDataBinding.saturationText.setOnClickListener(this);
        // Initial positions are set before the listeners are attached, so these calls do not
        // trigger onProgressChanged and an image rebuild.
        mDataBinding.contrastSeekBar.setProgress(calSeekBarProgress(mDataBinding.contrastSeekBar, mContrast, ColorTuneRange.CONTRAST));
        mDataBinding.lightSeekBar.setProgress(calSeekBarProgress(mDataBinding.lightSeekBar, mBrightness, ColorTuneRange.BRIGHTNESS));
        mDataBinding.saturationSeekBar.setProgress(calSeekBarProgress(mDataBinding.saturationSeekBar, mSaturation, ColorTuneRange.SATURATION));
        mDataBinding.contrastSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.lightSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.saturationSeekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onBackPressed() {
        showHintDialog();
    }

    @Override
    public void onClick(View v) {
        // Each tab hides the other bars through clearViewShow and then reveals its own, keeping
        // exactly one bar visible.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack) {
                onBackPressed();
            } else if (id == R.id.tvContrast) {
                clearViewShow();
                mDataBinding.contrastText.setTextColor(Color.parseColor("#8A80FF"));
                mDataBinding.contrastSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.contrastText.setBackgroundResource(R.drawable.k2);
            } else if (id == R.id.tvLight) {
                clearViewShow();
                mDataBinding.lightText.setTextColor(Color.parseColor("#8A80FF"));
                mDataBinding.lightSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.lightText.setBackgroundResource(R.drawable.k2);
            } else if (id == R.id.tvSaturation) {
                clearViewShow();
                mDataBinding.saturationText.setTextColor(Color.parseColor("#8A80FF"));
                mDataBinding.saturationSeekBar.setVisibility(View.VISIBLE);
                mDataBinding.saturationText.setBackgroundResource(R.drawable.k2);
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            saveAdjust();
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_color;
    }

    /**
     * Reacts to programmatic and user changes alike, since fromUser is ignored. Each change
     * converts progress into the field for that bar and rebuilds the whole image on the UI thread.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.sbContrast:
                mContrast = calSeekBarRealValue(mDataBinding.contrastSeekBar, progress, ColorTuneRange.CONTRAST);
                break;
            case R.id.sbLight:
                mBrightness = calSeekBarRealValue(mDataBinding.lightSeekBar, progress, ColorTuneRange.BRIGHTNESS);
                break;
            case R.id.sbSaturation:
                mSaturation = calSeekBarRealValue(mDataBinding.saturationSeekBar, progress, ColorTuneRange.SATURATION);
                break;
            // An unrecognised bar returns early so the image is not rebuilt.
            default:
                return;
        }
        updateImageViewBitmap();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
