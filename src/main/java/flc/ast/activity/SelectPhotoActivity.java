/*
 * Lists media loaded through MediaLoader2 in a three-column grid, lets the user check one item,
 * and on confirm opens one of eight photo tools chosen by the static sEnterType. initData fills
 * the adapter once, and onItemClickCallback keeps exactly one item checked while it records that
 * item's path in mChoosePath. The confirm handler copies that path into a static field of the
 * chosen tool screen and then starts it. Callers must therefore set sEnterType before this screen
 * is confirmed.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import cvhj.edtu.etu.R;

import m3.h_2;

import ui.adapter.AlbumAdapter;

import app.binding.FileSelectBaseBinding;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import media.MediaLoader2;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class SelectPhotoActivity extends BaseAc<FileSelectBaseBinding> {

    /**
     * Position of the item shown as checked; it starts at 0, so the first tap clears item 0's flag
     * before marking the tapped item.
     */
    private int mCurrentIndex = 0;
    /**
     * Stays null until an item is tapped, and while it is empty, confirm shows a hint toast
     * instead of navigating.
     */
    private String mChoosePath;
    /**
     * Read only when confirm is tapped; a value outside 1–8 makes confirm return without opening
     * anything or showing a toast.
     */
    public static int sEnterType;//1-照片剪裁 2-涂鸦像素笔 3-图片美容 4-照片滤镜 5-照片文字 6-照片贴纸 7-照片马赛克 8-照片旋转
    private AlbumAdapter mAlbumAdapter;


    @Override

    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this, 3));
        mAlbumAdapter = new AlbumAdapter();
        mDataBinding.rvList.setAdapter(mAlbumAdapter);
        // Both item taps and child taps are routed to this activity; item taps reach
        // onItemClickCallback.
        mAlbumAdapter.setOnItemClickListener(this);
        mAlbumAdapter.setOnItemChildClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override

    public void initData() {
        // doBackground emits the loaded list and accept receives it to update the views.
        RxUtil.create(new RxUtil.Callback<List>() {

            @Override
            public void doBackground(ObservableEmitter<List> emitter) {
                emitter.onNext(MediaLoader2.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List list) {
                // A null or empty result shows the empty-state text and hides the grid; otherwise
                // the grid is shown and filled.
                if (list == null || list.size() == 0) {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mAlbumAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are dropped here.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Other ids, tvConfirm among them, are passed on to the base class.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override

    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvConfirm) {
            if (!TextUtils.isEmpty(mChoosePath)) {
                Class nextClass;
                // Each case writes the path into the target screen's static field before
                // startActivity; for example, sEnterType 4 sets PhotoFilterActivity.sPicPath and
                // then opens PhotoFilterActivity.
                switch (sEnterType) {
                    case 1: //照片剪裁
                        PhotoClipsActivity.sPhotoPath = mChoosePath;
                        nextClass = PhotoClipsActivity.class;
                        break;
                    case 2: //涂鸦像素笔
                        PhotoGraffitiActivity.sPhotoPath = mChoosePath;
                        nextClass = PhotoGraffitiActivity.class;
                        break;
                    case 3: //图片美容
                        PhotoColorAdjustActivity.sEnhancePath = mChoosePath;
                        nextClass = PhotoColorAdjustActivity.class;
                        break;
                    case 4: //照片滤镜
                        PhotoFilterActivity.sPicPath = mChoosePath;
                        nextClass = PhotoFilterActivity.class;
                        break;
                    case 5: //照片文字
                        PhotoFontActivity.sPicPath = mChoosePath;
                        nextClass = PhotoFontActivity.class;
                        break;
                    case 6: //照片贴纸
                        PhotoStickerActivity.sPicPath = mChoosePath;
                        nextClass = PhotoStickerActivity.class;
                        break;
                    case 7: //照片马赛克
                        PhotoMosaicActivity.mImgPath = mChoosePath;
                        nextClass = PhotoMosaicActivity.class;
                        break;
                    case 8: //照片旋转
                        PhotoRotateActivity.sPhotoPath = mChoosePath;
                        nextClass = PhotoRotateActivity.class;
                        break;
                    default:
                        return;
                }
                startActivity(nextClass);
            } else {
                ToastUtils.b(R.string.please_choose_hint);
            }
        }
    }

    @Override

    public int onCreate() {
        return R.layout.activity_select_photo;
    }


    @Override

    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        // The old item is cleared before the new one is set, so tapping the already checked item
        // (say 2, then 2 again) leaves it checked; notifyDataSetChanged redraws the whole grid.
        mAlbumAdapter.getItem(mCurrentIndex).setChecked(false);
        mAlbumAdapter.getItem(position).setChecked(true);
        mAlbumAdapter.notifyDataSetChanged();
        mCurrentIndex = position;
        mChoosePath = mAlbumAdapter.getItem(position).getPath();
    }
}
