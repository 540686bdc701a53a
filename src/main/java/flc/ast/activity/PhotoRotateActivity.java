/*
 * Rotates or flips a photo and saves the rendered result as a PNG in the album. The photo is
 * loaded off the main thread at half the screen size. Once it arrives, the zoomable view supplies
 * its fitted bitmap rectangle to the rotate view, which then shows the image while the zoomable
 * view is hidden. A quarter-turn button, two flip buttons and a seek bar all write the shared
 * currentAngel and the rotate view's fields, then invalidate it. Saving redraws the loaded bitmap
 * into a new bitmap sized by the rotate view's rectangle and applies its scale and angle about the
 * centre.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import cvhj.edtu.etu.R;

import app.binding.ImageEditBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import util.ImageFileUtil;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoRotateActivity extends BaseAc<ImageEditBinding> {

    private Bitmap mRetBitmap;
    public static String sPhotoPath;
    private int currentAngel = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_rotate;
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                mRetBitmap = bitmap;
                // The bitmap goes into the zoomable view first so getBitmapRect below returns the
                // fitted, on-screen rectangle that the rotate view is built from.
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);

                currentAngel = 0;
                mDataBinding.rotateView.addBitmap(bitmap, mDataBinding.imageViewTouch.getBitmapRect());
                // reset the rotate view to its initial state
                RotateImageView rotateView = mDataBinding.rotateView;
                // Clears any angle, flip or scale left from an earlier image before the view is
                // shown.
                rotateView.rotateAngle = 0;
                rotateView.flipUpDown = false;
                rotateView.flipLeftRight = false;
                rotateView.scale = 1.0F;
                rotateView.invalidate();
                mDataBinding.rotateView.setVisibility(View.VISIBLE);
                RotateImageView angleView = mDataBinding.rotateView;
                angleView.rotateAngle = currentAngel;
                angleView.invalidate();
                // Only the rotate view stays visible; the zoomable view is kept only for the
                // rectangle it supplied.
                mDataBinding.imageViewTouch.setVisibility(View.INVISIBLE);
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                int pictureWidth = DensityUtil.getWith(PhotoRotateActivity.this);
                int pictureHeight = DensityUtil.getHeight(PhotoRotateActivity.this);
                pictureWidth = pictureWidth / 2;
                pictureHeight = pictureHeight / 2;
                // sPhotoPath must be set before this activity starts; the bitmap is requested at
                // half the screen size.
                Bitmap bitmap = ImageFileUtil.getBitmap(sPhotoPath, pictureWidth, pictureHeight);
                emitter.onNext(bitmap);
            }
        });
        // Runs right after the load is started, not after it finishes, so the seek bar is set up
        // before the photo arrives.
        onShow();

        mDataBinding.topPart.backView.setOnClickListener(this);
        mDataBinding.topPart.titleView.setText(R.string.rotate_title);
        mDataBinding.leftText.setOnClickListener(this);
        mDataBinding.centerText.setOnClickListener(this);
        mDataBinding.rightText.setOnClickListener(this);
        mDataBinding.topPart.saveView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        showHintDialog();
    }

    @Override
    public void onClickCallback(View v) {
        // Save is the only id handled here; rotate and flip taps are handled directly in onClick.
        if (v.getId() == R.id.tvSave) {
            applyRotateImage();
        }
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any handler runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else if (id == R.id.ivRotate90) {
            // Wraps only when the sum is exactly 360, e.g. 270 becomes 0, while an angle of 300
            // set from the seek bar becomes 390.
            currentAngel += 90;
            if (currentAngel == 360) {
                currentAngel = 0;
            }
            RotateImageView rotateView = mDataBinding.rotateView;
            rotateView.rotateAngle = currentAngel;
            rotateView.invalidate();
        } else if (id == R.id.ivRotateLr) {
            RotateImageView rotateView = mDataBinding.rotateView;
            // Toggles the horizontal flip and clears the vertical one, so at most one flip is on
            // at a time.
            rotateView.flipLeftRight ^= true;
            rotateView.flipUpDown = false;
            rotateView.rotateAngle = currentAngel;
            rotateView.invalidate();
        } else if (id == R.id.ivRotateUd) {
            RotateImageView rotateView = mDataBinding.rotateView;
            // Toggles the vertical flip and clears the horizontal one.
            rotateView.flipUpDown ^= true;
            rotateView.flipLeftRight = false;
            rotateView.rotateAngle = currentAngel;
            rotateView.invalidate();
        } else {
            super.onClick(v);
        }
    }

    private void applyRotateImage() {
        // When the rotate view reports no image, a toast is shown and nothing is saved.
        if (!mDataBinding.rotateView.hasRotateImage()) {
            ToastUtils.b(R.string.no_rotate_pic_text);
        } else {
            saveRotateImage();
        }
    }

    private void onShow() {
        currentAngel = 0;
        // Progress is reset to 0 before the listener is attached, so these calls do not reach the
        // listener.
        mDataBinding.sizeSeekBar.setProgress(0);
        mDataBinding.sizeSeekBar.setProgress(0);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The seek bar writes the angle directly and replaces any value from the
                // quarter-turn button.
                currentAngel = progress;
                RotateImageView rotateView = mDataBinding.rotateView;
                rotateView.rotateAngle = currentAngel;
                rotateView.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * Renders the rotated image in the background, then saves it, shows a toast and finishes.
     */
    private void saveRotateImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    ImageFileUtil.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.b(R.string.save_success);
                    com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);
                    finish();
                    dismissDialog();
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                RectF newRect = mDataBinding.rotateView.getImageNewRect();
                Bitmap bitmap = mRetBitmap;
                // Width and height are truncated to whole pixels to size the output bitmap.
                Bitmap newBitmap = Bitmap.createBitmap((int) newRect.width(), (int) newRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(newBitmap);
                // Centres the source in the new rectangle; for an 800 by 600 rectangle and a 600
                // by 400 bitmap, w is 300 and h is 200, giving the destination (100, 100, 700,
                // 500).
                int w = bitmap.getWidth() >> 1;
                int h = bitmap.getHeight() >> 1;
                float left = newRect.width() / 2 - w;
                float top = newRect.height() / 2 - h;
                RectF rectF = new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
                canvas.save();
                // Scale and rotation both pivot on the rectangle's centre, so the centred bitmap
                // turns in place; the scale comes from the view's getScaleX and getScaleY.
                canvas.scale(mDataBinding.rotateView.getScaleX(), mDataBinding.rotateView.getScaleY(), newRect.width() / 2, newRect.height() / 2);
                canvas.rotate(mDataBinding.rotateView.getRotateAngle(), newRect.width() / 2, newRect.height() / 2);
                canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rectF, null);
                canvas.restore();
                emitter.onNext(newBitmap);
            }
        });
    }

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
}
