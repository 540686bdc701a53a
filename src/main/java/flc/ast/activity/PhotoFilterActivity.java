/*
 * Lets the user pick one of twelve filters for the picture at the static path sPicPath, preview
 * the result and save it. initView decodes the full bitmap from that path and shows a copy built
 * off the main thread at half the screen size. initData fills a horizontal list whose clicks
 * arrive in onItemClickCallback. Position 0 restores the unfiltered file, and any other position
 * runs PhotoProcessing.applyFilter on a copy in the background. Saving writes the filtered bitmap
 * as JPEG, or the unfiltered one if there is no filter result; back goes through a confirm dialog.
 * sPicPath must be set before the activity starts.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.imgedit.fliter.PhotoProcessing;

import cvhj.edtu.etu.R;

import app.binding.StickerListBindingBase;

import flc.ast.BaseAc;
import flc.ast.dialog.ExitDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import util.ImageFileUtil;

import m3.h_2;

import p2.k_2;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import bean.FilterBean;

import ui.adapter.FilterAdapter;

public class PhotoFilterActivity extends BaseAc<StickerListBindingBase> {
    /**
     * Read in initView and again whenever item 0 is picked, so it must stay valid for the
     * activity's whole life.
     */
    public static String sPicPath;
    /**
     * Index of the selected filter item, kept so its flag can be cleared on the next click; 0
     * matches the first bean, which is created selected.
     */
    private int mTmpPosition;
    private List<FilterBean> mFilterBeanList;
    private FilterAdapter mFilterAdapter;
    /**
     * Full-size bitmap decoded from sPicPath and the source for every filter, so picking one
     * filter after another never stacks their effects.
     */
    private Bitmap mCurrentBitmap;
    /**
     * Latest filtered result; null means the save writes mCurrentBitmap instead.
     */
    private Bitmap mFilterBitmap;
    private boolean mHasSave = false;

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, final int position) {
        // Clearing the old flag before setting the new one means a click on the already selected
        // item leaves it selected.
        mFilterAdapter.getItem(mTmpPosition).selected = false;
        mFilterAdapter.getItem(position).selected = true;
        mTmpPosition = position;
        mFilterAdapter.notifyDataSetChanged();
        // Item 0 is the unfiltered entry: reloading from the file drops any filter instead of
        // calling applyFilter.
        if (position == 0) {
            mCurrentBitmap = ImageFileUtil.getBitmap(sPicPath);
            mFilterBitmap = null;
            mDataBinding.imageView.setImageBitmap(mCurrentBitmap);
        } else {
            // The dialog stays up until accept runs, which dismisses it before checking the
            // result.
            showDialog(getString(R.string.handling));
            RxUtil.create(new RxUtil.Callback<Bitmap>() {
                @Override
                public void doBackground(ObservableEmitter<Bitmap> emitter) {
                    // The filter works on a mutable ARGB_8888 copy, so pixels change in place
                    // without touching mCurrentBitmap. The list position doubles as the filter id;
                    // for example, item 3 applies filter 3 to the full-resolution image, not to
                    // the smaller preview.
                    Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    copy = Bitmap.createBitmap(copy);
                    PhotoProcessing.applyFilter(copy, position);
                    emitter.onNext(copy);
                }

                @Override
                public void accept(Bitmap bitmap) {
                    dismissDialog();
                    if (bitmap != null) {
                        mFilterBitmap = bitmap;
                        mDataBinding.imageView.setImageBitmap(mFilterBitmap);
                    }
                }
            });
        }
    }


    @Override
    public int onCreate() {
        return R.layout.activity_photo_filter;
    }

    /**
     * Builds twelve items whose names come from the filters string array in order, paired with
     * icons filters1 to filters12; only the first starts selected. The array needs at least twelve
     * entries, or indexing throws ArrayIndexOutOfBoundsException.
     */
    private void addFilterData() {
        mFilterBeanList.clear();
        String[] stringArray = getResources().getStringArray(R.array.filters);
        mFilterBeanList.add(new FilterBean(stringArray[0], R.drawable.filters1, true));
        mFilterBeanList.add(new FilterBean(stringArray[1], R.drawable.filters2, false));
        mFilterBeanList.add(new FilterBean(stringArray[2], R.drawable.filters3, false));
        mFilterBeanList.add(new FilterBean(stringArray[3], R.drawable.filters4, false));
        mFilterBeanList.add(new FilterBean(stringArray[4], R.drawable.filters5, false));
        mFilterBeanList.add(new FilterBean(stringArray[5], R.drawable.filters6, false));
        mFilterBeanList.add(new FilterBean(stringArray[6], R.drawable.filters7, false));
        mFilterBeanList.add(new FilterBean(stringArray[7], R.drawable.filters8, false));
        mFilterBeanList.add(new FilterBean(stringArray[8], R.drawable.filters9, false));
        mFilterBeanList.add(new FilterBean(stringArray[9], R.drawable.filters10, false));

        mFilterBeanList.add(new FilterBean(stringArray[10], R.drawable.filters11, false));
        mFilterBeanList.add(new FilterBean(stringArray[11], R.drawable.filters12, false));
    }


    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.topPart.tvTitle.setText(R.string.filter_text);
        mFilterBeanList = new ArrayList<>();
        // The full bitmap is kept for filtering, while only the downscaled copy built below is
        // shown at first.
        mCurrentBitmap = ImageFileUtil.getBitmap(sPicPath);
        mTmpPosition = 0;
        //利用glide库压缩图片
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The requested size is half the screen in each dimension; for example, a
                // 1080x2400 screen gives 540x1200.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.e(mContext)
                            .b()
                            .y(mCurrentBitmap)
                            .a(f3.h_2.q(k_2.a))
                            .B(w, h)
                            .get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void accept(Bitmap bitmap) {
                if (bitmap != null) {
                    mDataBinding.imageView.setImageBitmap(bitmap);
                }
            }
        });
        mDataBinding.topPart.tvTitle.setText(R.string.pic_filter_font);
        // Save clicks are not matched in onClick, so they fall through to super.onClick; tvSave is
        // handled in onClickCallback.
        mDataBinding.topPart.tvSave.setOnClickListener(this);
        mDataBinding.topPart.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        addFilterData();
        mDataBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFilterAdapter = new FilterAdapter();
        mDataBinding.recycler.setAdapter(mFilterAdapter);
        mFilterAdapter.setList(mFilterBeanList);
        mFilterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any routing.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    /**
     * The activity finishes only through the dialog's confirm; otherwise the edit stays open.
     */
    private void showExitDialog() {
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
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvSave) {
            // If no filter has been applied, or item 0 was picked last, the unfiltered full-size
            // bitmap is saved.
            Bitmap bitmap = mFilterBitmap == null ? mCurrentBitmap : mFilterBitmap;
            saveBitmapToEdit(bitmap);
            ToastUtils.b(R.string.save_success);
            com.blankj.utilcode.util.a_2.a(SelectPhotoActivity.class);
            finish();
        }
    }

    private void saveBitmapToEdit(Bitmap bitmap) {
        ImageFileUtil.saveBitmap(bitmap, Bitmap.CompressFormat.JPEG);
    }
}
