/*
 * Places sticker images over a photo and saves the composed view as a PNG in the album. Glide
 * loads the photo into its view, and a five-column grid lists ten drawable stickers. Each tap
 * decodes the chosen drawable and adds it to the sticker edit view. Saving captures the capture
 * view to a bitmap off the main thread.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import cvhj.edtu.etu.R;

import ui.adapter.StickerAdapter;

import bean.StickerBean;

import app.binding.ActivityPhotoStickerBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.ImageFileUtil;

import m3.h_2;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoStickerActivity extends BaseAc<ActivityPhotoStickerBinding> {

    public static String sPicPath;

    private StickerAdapter mStickerAdapter;
    private List<StickerBean> mStickerBeans;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_sticker;
    }

    @Override
    public void initView() {
        mDataBinding.topPart.backView.setOnClickListener(this);
        mDataBinding.topPart.titleView.setText(R.string.sticker_title);
        mDataBinding.topPart.saveView.setOnClickListener(this);
        mStickerBeans = new ArrayList<>();
        mStickerAdapter = new StickerAdapter();
        // Stickers are shown five per row; the activity itself is registered as the item click
        // listener.
        mDataBinding.stickerList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mDataBinding.stickerList.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStickerData();
        // sPicPath must be set before this activity starts; Glide loads it into the photo view.
        Glide.with(this).load(sPicPath).into(mDataBinding.photoView);
    }


    /**
     * 点击事件
     *
     * @param adapter  An Adapter object which is always a subclass of {@link BaseQuickAdapter}.
     * @param view     The view that was clicked.
     * @param position The position of the clicked item.
     */
    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        // Decodes the tapped sticker's drawable at full size and adds it as a new item on the edit
        // view; every tap adds another copy.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position).resId);
        mDataBinding.stickerEditView.addBitmap(bitmap);
    }

    private void getStickerData() {
        // Clearing first keeps a repeated call from adding the ten stickers twice.
        mStickerBeans.clear();
        mStickerBeans.add(new StickerBean(R.drawable.sticker1));
        mStickerBeans.add(new StickerBean(R.drawable.sticker2));
        mStickerBeans.add(new StickerBean(R.drawable.sticker3));
        mStickerBeans.add(new StickerBean(R.drawable.sticker4));
        mStickerBeans.add(new StickerBean(R.drawable.sticker5));
        mStickerBeans.add(new StickerBean(R.drawable.sticker6));
        mStickerBeans.add(new StickerBean(R.drawable.sticker7));
        mStickerBeans.add(new StickerBean(R.drawable.sticker8));
        mStickerBeans.add(new StickerBean(R.drawable.sticker9));
        mStickerBeans.add(new StickerBean(R.drawable.sticker10));
        mStickerAdapter.setList(mStickerBeans);
    }

    @Override
    public void onBackPressed() {
        showHintDialog();
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated taps are dropped before any handler runs.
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
        if (v.getId() == R.id.tvSave) {
            showDialog(getString(R.string.saving));
            // Cleared before the capture starts, so the saved image is rendered with that flag
            // off.
            mDataBinding.stickerEditView.setShowHelpToolFlag(false);
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void accept(Bitmap bitmap) {
                    // On success the PNG is stored and the activity finishes; a null capture only
                    // shows a failure toast and keeps the edit open.
                    if (bitmap != null) {
                        ImageFileUtil.saveToAlbum(bitmap, Bitmap.CompressFormat.PNG);
                        ToastUtils.b(R.string.save_success);
                        dismissDialog();
                        com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);
                        finish();
                    } else {
                        dismissDialog();
                        ToastUtils.b(R.string.save_failure);
                    }
                }

                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    emitter.onNext(ImageFileUtil.viewToBitmap(mDataBinding.captureView));
                }
            });
        }
    }

    /**
     * Leaving needs confirmation; only onConfirm finishes the activity.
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
