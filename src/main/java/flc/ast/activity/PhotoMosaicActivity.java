/*
 * Lets the user paint a mosaic pattern over a photo and saves the result as a PNG in the album.
 * The photo is loaded off the main thread at half the screen size and shown in a zoomable view,
 * while a separate mosaic view holds the painted layer. A horizontal list of asset images picks
 * the pattern, and pen and eraser buttons switch modes that share one size seek bar. On save, the
 * mosaic view's painted layer is drawn onto a copy of the loaded photo through a transform built
 * from the zoomable view's matrix.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import cvhj.edtu.etu.R;

import ui.adapter.MosaicAdapter;

import codec.ImageWrapper;

import app.binding.ActivityPhotoMosaicBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.concurrent.ExecutionException;

import util.ImageFileUtil;

import m3.h_2;

import itemlistener.OnItemClickListener;

import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoMosaicActivity extends BaseAc<ActivityPhotoMosaicBinding> {

    /**
     * 图片路径
     */
    public static String mImgPath;
    /**
     * 马赛克图片的文件夹
     */
    private static final String ASSET_MOSAIC_DIR = "mosaic";
    /**
     * 最终返回的Bitmap（作为底图，暂未涂抹马赛克）
     */
    private Bitmap mRetBitmap;
    /**
     * 画笔大小
     */
    private int paintWidth = 10;
    /**
     * 橡皮擦大小
     */
    private int eraserWidth = 10;
    /**
     * 是否有马赛克类型
     */
    private boolean mHasMosaicType = false;

    /**
     * 适配器
     */
    private MosaicAdapter mAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_mosaic;
    }

    @Override
    public void initView() {
        // The loading dialog stays up until accept receives the decoded photo and dismisses it.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                mRetBitmap = bitmap;
                mDataBinding.imageViewTouch.setImageBitmap(bitmap);
                mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The photo is requested at half the screen's width and height, e.g. a 1080 by
                // 2340 screen asks for 540 by 1170; mImgPath must be set before this activity
                // starts.
                int pictureWidth = DensityUtil.getWith(PhotoMosaicActivity.this);
                int pictureHeight = DensityUtil.getHeight(PhotoMosaicActivity.this);
                pictureWidth = pictureWidth / 2;
                pictureHeight = pictureHeight / 2;
                Bitmap bitmap = ImageFileUtil.getBitmap(mImgPath, pictureWidth, pictureHeight);
                emitter.onNext(bitmap);
            }
        });

        // Runs before the block below, which relies on mAdapter having been created here.
        initMosaicImgListView();

        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // mHasMosaicType is true in pen mode and false in eraser mode, so the one seek bar
                // edits whichever width belongs to the current mode and each mode keeps its own
                // value.
                if (mHasMosaicType) {
                    paintWidth = progress;
                    mDataBinding.mosaicView.setWidth(paintWidth);
                } else {
                    eraserWidth = progress;
                    mDataBinding.mosaicView.setEraserWidth(eraserWidth);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // At this point mHasMosaicType is still false, so any listener call from these setProgress
        // calls stores into eraserWidth and the eraser width of the view.
        mDataBinding.sizeSeekBar.setProgress(eraserWidth);
        mDataBinding.sizeSeekBar.setProgress(paintWidth);
        // The view starts in drawing mode with the pen width, whatever the seek bar did above.
        mDataBinding.mosaicView.setWidth(paintWidth);
        mDataBinding.mosaicView.setEraser(false);
        // initMosaicImgListView always leaves mAdapter non-null, so the first pattern is marked
        // selected and its bitmap is loaded into the mosaic view.
        if (mAdapter != null) {
            if (mAdapter.selectedPosition != 0) {
                mAdapter.selectedPosition = 0;
                mAdapter.notifyDataSetChanged();
            }
            setMosaicBitmap(mAdapter.getItem(0));
        }

        mDataBinding.topPart.titleView.setText(R.string.graffiti_tool_title);
        mDataBinding.topPart.backView.setOnClickListener(this);
        mDataBinding.topPart.saveView.setOnClickListener(this);
        mDataBinding.eraserView.setOnClickListener(this);
        mDataBinding.penView.setOnClickListener(this);
    }

    /**
     * Lays the pattern list out horizontally; the adapter and its click listener are built only
     * once and reused if this runs again.
     */
    private void initMosaicImgListView() {
        mDataBinding.mosaicList.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.mosaicList.setLayoutManager(layoutManager);

        if (mAdapter == null) {
            mAdapter = new MosaicAdapter();
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(h_2<?, ?> adapter, View view, int position) {
                    // The list is redrawn only when the selection moves, but the pattern bitmap is
                    // reloaded even when the same item is tapped again.
                    if (mAdapter.selectedPosition != position) {
                        mAdapter.selectedPosition = position;
                        mAdapter.notifyDataSetChanged();
                    }
                    setMosaicBitmap(mAdapter.getItem(position));
                }
            });
            mAdapter.setNewInstance(loadDatas());
        }
        mDataBinding.mosaicList.setAdapter(mAdapter);
    }

    private List<String> loadDatas() {
        // Returns the paths under the mosaic asset folder in a form that setMosaicBitmap hands
        // straight to Glide.
        return AssetUtil.getFilePathsWithAssetPrefix(this, ASSET_MOSAIC_DIR);
    }

    /**
     * Loads one pattern image in the background and installs it as the mosaic view's pattern.
     */
    private void setMosaicBitmap(String mosaicPath) {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                // A null bitmap is ignored, so the mosaic view keeps the pattern it already had.
                if (bitmap != null) {
                    mDataBinding.mosaicView.setMosaicBitmap(bitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                Bitmap mosaicBitmap = null;
                try {
                    // submit().get() blocks until Glide finishes decoding, which is why it runs
                    // inside doBackground and not on the main thread.
                    mosaicBitmap = Glide.with(PhotoMosaicActivity.this)
                            .asBitmap()
                            .load(mosaicPath)
                            .submit().get();
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
                emitter.onNext(mosaicBitmap);
            }
        });
    }

    /**
     * Leaving needs confirmation; only onConfirm finishes the activity, and dismissing the dialog
     * keeps the edit.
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

    @Override
    public void initData() {
        // Taps the pen view 500 ms after setup so its click handling runs as it would for a user
        // tap.
        mDataBinding.penView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mDataBinding.penView.performClick();
            }
        }, 500);
    }

    @Override
    public void onBackPressed() {
        // Back shows the exit dialog instead of closing right away.
        showHintDialog();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped here before any handler runs.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivEraser) {
            // The mode flag is set before setProgress so the seek bar listener writes the eraser
            // width, not the pen width.
            mHasMosaicType = false;
            mDataBinding.eraserView.setSelected(true);
            mDataBinding.penView.setSelected(false);
            mDataBinding.mosaicView.setEraser(true);
            mDataBinding.sizeSeekBar.setProgress(eraserWidth);
            mDataBinding.mosaicView.setEraserWidth(eraserWidth);
        } else if (v.getId() == R.id.ivPen) {
            // Set before setProgress(paintWidth) for the same reason, so the listener updates
            // paintWidth.
            mHasMosaicType = true;
            mDataBinding.eraserView.setSelected(false);
            mDataBinding.penView.setSelected(true);
            mDataBinding.sizeSeekBar.setProgress(paintWidth);
            mDataBinding.mosaicView.setEraser(false);
            mDataBinding.mosaicView.setWidth(paintWidth);
        } else if (v.getId() == R.id.tvSave) {
            applyMosaicImage();
        }
    }

    /**
     * Shows a progress dialog, builds the final image in the background, then saves it, shows a
     * toast and finishes.
     */
    public void applyMosaicImage() {
        showDialog(getString(R.string.handling));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // The composed image is stored as a PNG in the album before the activity closes.
                ImageFileUtil.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                ToastUtils.b(R.string.save_success);
                com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);
                finish();
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // This matrix maps the loaded bitmap onto the screen as the zoomable view
                // currently shows it.
                Matrix mSupportMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                // Drawing needs a mutable bitmap, so a mutable ARGB_8888 copy is made and
                // mRetBitmap itself is never drawn on.
                Bitmap baseBitmap = Bitmap.createBitmap(mRetBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Canvas mCanvas = new Canvas(baseBitmap);

                float[] supportValues = new float[9];
                mSupportMatrix.getValues(supportValues);
                ImageWrapper support = new ImageWrapper(supportValues);
                // The nine matrix values are wrapped and passed through invertMatrix; the entries
                // read below come from that result.
                support = support.invertMatrix();

                Matrix matrix = new Matrix();
                matrix.setValues(support.copyMatrixValues());
                final float[] discreteMatrix = new float[9];
                matrix.getValues(discreteMatrix);

                // Only translation and scale are used, and the translation is truncated to whole
                // pixels; with scale 0.5 and translation (-50, -25), layer pixel (300, 250) lands
                // on bitmap pixel (100, 100).
                int paddingLeft = (int) discreteMatrix[Matrix.MTRANS_X];
                int paddingTop = (int) discreteMatrix[Matrix.MTRANS_Y];
                float mScaleX = discreteMatrix[Matrix.MSCALE_X];
                float mScaleY = discreteMatrix[Matrix.MSCALE_Y];

                // save and restore keep the translate and scale limited to the painted layer.
                mCanvas.save();
                mCanvas.translate(paddingLeft, paddingTop);
                mCanvas.scale(mScaleX, mScaleY);

                // With no painted layer, the saved image is just the copied photo.
                if (mDataBinding.mosaicView.getPaintBit() != null) {
                    mCanvas.drawBitmap(mDataBinding.mosaicView.getPaintBit(), 0, 0, null);
                }

                mCanvas.restore();

                emitter.onNext(baseBitmap);
            }
        });
    }
}
