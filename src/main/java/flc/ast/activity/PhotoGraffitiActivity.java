/*
 * Lets the user draw over the picture at sPhotoPath with a pen or an eraser and saves the result.
 * One PenBrush is shared by the drawing view, the color grid, the size seek bar and the pen and
 * eraser toggles. mHasPenType tells which mode the seek bar is sizing, and each mode's size is
 * remembered separately and restored when switching. Saving renders graffitiContainer to a bitmap
 * off the main thread, writes it as PNG and finishes on success. Back asks for confirmation.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import cvhj.edtu.etu.R;

import ui.adapter.SolidColorAdapter;

import app.binding.ActivityPhotoGraffitiBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ImageFileUtil;

import m3.h_2;

import bean.PenColorBean;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoGraffitiActivity extends BaseAc<ActivityPhotoGraffitiBinding> {
    public static String sPhotoPath;
    private SolidColorAdapter mPenColorAdapter;
    private List<PenColorBean> mColorBeans;
    private PenBrush mPenBrush;
    /**
     * Pen and eraser sizes are kept apart so that switching modes restores each one; both start at
     * 30.
     */
    private int mPenSize = 30;
    private int mEraseSize = 30;
    /**
     * Index of the selected color; it starts at 1 to match the #222222 entry, which is created
     * selected.
     */
    private int mPenPos = 1;
    /**
     * True while the pen is active and false for the eraser; it decides which remembered size a
     * seek bar change updates.
     */
    private boolean mHasPenType = true;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_graffiti;
    }

    @Override
    public void initView() {
        mColorBeans = new ArrayList<>();
        mPenColorAdapter = new SolidColorAdapter();
        mDataBinding.recycler.setLayoutManager(new GridLayoutManager(this, 7));
        mDataBinding.recycler.setAdapter(mPenColorAdapter);
        mDataBinding.ivPen.setOnClickListener(this);
        mDataBinding.ivEraser.setOnClickListener(this);
        // The same brush instance is set on the drawing view and later changed in place for color,
        // size and eraser mode.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        mPenBrush.setSize(mPenSize);
        mPenColorAdapter.setOnItemClickListener(this);
        mDataBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Both branches resize the brush and differ only in which remembered size they
                // update. setProgress in onClickCallback also lands here when the value changes.
                if (mHasPenType) {
                    mPenBrush.setSize(i);
                    mPenSize = i;
                } else {
                    mPenBrush.setSize(i);
                    mEraseSize = i;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        mDataBinding.topPart.ivBack.setOnClickListener(this);
        mDataBinding.topPart.tvSave.setOnClickListener(this);
        mDataBinding.topPart.tvTitle.setText(R.string.graffiti_title);
        // The pen is the starting mode, matching mHasPenType = true.
        mDataBinding.ivPen.setSelected(true);
    }

    @Override
    public void initData() {
        Glide.g(this).g(sPhotoPath).x(mDataBinding.imageView);
        getPenColorData();
    }

    private void getPenColorData() {
        mColorBeans.clear();
        mColorBeans.add(new PenColorBean(Color.parseColor("#FFFFFF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#222222"), true));
        mColorBeans.add(new PenColorBean(Color.parseColor("#FDAAAA"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#5E8C4F"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#46D5AF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#8A72E1"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#3C2C82"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#4053F0"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#F7B854"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#51FFB0"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#6DF9FF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#446AFF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#A362FF"), false));
        mColorBeans.add(new PenColorBean(Color.parseColor("#E661FF"), false));
        mPenColorAdapter.setList(mColorBeans);
        // The brush starts with the color at position 1, consistent with mPenPos and the selected
        // flag.
        mPenBrush.setColor(mPenColorAdapter.getItem(1).color);
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        mPenColorAdapter.getItem(mPenPos).selected = false;
        mPenColorAdapter.getItem(position).selected = true;
        mPenPos = position;
        mPenColorAdapter.notifyDataSetChanged();
        // The color is set on the shared brush whichever mode is active.
        mPenBrush.setColor(mPenColorAdapter.getItem(position).color);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        showHintDialog();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // The flag is set before setProgress, so the seek bar callback it triggers records into
        // mEraseSize rather than mPenSize.
        if (id == R.id.ivEraser) {
            mHasPenType = false;
            mPenBrush.setIsEraser(true);
            mPenBrush.setSize(mEraseSize);
            mDataBinding.ivPen.setSelected(false);
            mDataBinding.ivEraser.setSelected(true);
            // Moves the slider to the remembered size; for example, with the eraser saved at 50
            // and the pen at 30, switching here shows 50.
            mDataBinding.seekBar.setProgress(mEraseSize);
        } else if (id == R.id.ivPen) {
            mHasPenType = true;
            mPenBrush.setIsEraser(false);
            mPenBrush.setSize(mPenSize);
            mDataBinding.ivPen.setSelected(true);
            mDataBinding.ivEraser.setSelected(false);
            mDataBinding.seekBar.setProgress(mPenSize);
        } else if (id == R.id.tvSave) {
            save();
        }
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The graffitiContainer view is captured as currently drawn, so the saved image
                // matches what is on screen.
                emitter.onNext(ImageFileUtil.viewToBitmap(mDataBinding.graffitiContainer));
            }

            @Override
            public void accept(Bitmap bitmap) {
                // The dialog closes before either outcome is handled.
                dismissDialog();
                if (bitmap != null) {
                    ImageFileUtil.saveBitmap(bitmap, Bitmap.CompressFormat.PNG);
                    ToastUtils.b(R.string.save_success);
                    com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);
                    finish();
                } else {
                    ToastUtils.b(R.string.save_failure);
                }
            }
        });
    }

    /**
     * The activity finishes only on confirm; otherwise drawing continues.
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
}
