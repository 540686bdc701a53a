/*
 * Lets the user tick images from the device's media and writes them, in the order they were
 * ticked, into a single PDF under the app directory's ChangeFolder. initData loads the media on a
 * background thread and either fills the adapter or shows an empty-state text. Each item click
 * toggles that item's check mark and adds or removes its path in mPhotoList. Confirm asks for a
 * name and converts on a background thread behind a progress dialog. It then offers to start over,
 * which clears the selection, or to leave.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.pdf.lib.model.PdfUtil;
import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import app.binding.ChooseDialogBaseBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ChangeSuccessDialog;
import flc.ast.dialog.CreatePdfNameDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import m3.h_2;

import media.MediaLoader2;

import ui.adapter.ImageToPdfAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import util.StorageUtil;

/**
 * 图片转PDF
 */
public class Image2PdfActivity extends BaseAc<ChooseDialogBaseBinding> {

    private ImageToPdfAdapter mImage2PdfAdapter;
    /**
     * Holds the paths of the checked items in the order they were checked. onItemClickCallback and
     * clearSelector keep it in step with each item's checked flag.
     */
    public List<String> mPhotoList;

    @Override
    public void initData() {
        // The list is filled asynchronously through accept, which uses the adapter that initView
        // created.
        getPhotoData();
    }

    @Override
    public void initView() {
        mPhotoList = new ArrayList<>();
        mDataBinding.rvImage.setLayoutManager(new LinearLayoutManager(mContext));
        mImage2PdfAdapter = new ImageToPdfAdapter();
        mDataBinding.rvImage.setAdapter(mImage2PdfAdapter);
        mImage2PdfAdapter.setOnItemClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    private void getPhotoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // A null or empty result hides the list and shows the no-data text instead.
                if (selectMediaEntities == null || selectMediaEntities.size() == 0) {
                    mDataBinding.tvNoData.setText(R.string.no_open_data1);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvImage.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    mDataBinding.rvImage.setVisibility(View.VISIBLE);
                    mImage2PdfAdapter.setList(selectMediaEntities);
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // The media query runs in doBackground, and its list is handed to accept.
                emitter.onNext(MediaLoader2.loadMedia(mContext, 1));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
            case R.id.tvCancel:
                onBackPressed();
                break;
            case R.id.tvConfirm:
                // Converting needs at least one ticked image; otherwise only a toast is shown.
                if (mPhotoList != null && mPhotoList.size() != 0) {
                    showCreatePdfNameDialog();
                } else {
                    ToastUtils.b(R.string.please_choose_pic_pdf_hint);
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void showCreatePdfNameDialog() {
        CreatePdfNameDialog createPdfNameDialog = new CreatePdfNameDialog(mContext);
        createPdfNameDialog.setListener(new CreatePdfNameDialog.CreatePdfNameListener() {
            @Override
            public void onConfirm(String content) {
                // The checked images become the pages, in the order they were checked.
                List<String> imgPaths = new ArrayList<>(mPhotoList);
                // The selection is copied before the background work starts, so clearing the
                // selection later cannot change the pages. The typed name is used as given, so
                // "trip" becomes <app dir>/ChangeFolder/trip.pdf.
                String pdfPath = StorageUtil.getAppDir() + "/ChangeFolder/" + content + ".pdf";
                showDialog(getString(R.string.change_ing_hint));
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // img2Pdf's boolean result is passed to accept, which closes the progress
                        // dialog and shows either the success dialog or a failure toast.
                        emitter.onNext(PdfUtil.img2Pdf(imgPaths, pdfPath));
                    }

                    @Override
                    public void accept(Boolean success) {
                        dismissDialog();
                        if (success) {
                            showChangeSuccessDialog();
                        } else {
                            ToastUtils.b(R.string.change_failure_hint);
                        }
                    }
                });
            }
        });
        createPdfNameDialog.show();
    }

    /**
     * Empties the path list and unticks every item, so a new PDF can be started from a blank
     * selection.
     */
    private void clearSelector() {
        mPhotoList.clear();
        for (SelectMediaEntity selectMediaEntity : mImage2PdfAdapter.getData()) {
            if (selectMediaEntity.isChecked()) {
                selectMediaEntity.setChecked(false);
            }
        }
        mImage2PdfAdapter.notifyDataSetChanged();
    }

    final void showChangeSuccessDialog() {
        ChangeSuccessDialog changeSuccessDialog = new ChangeSuccessDialog(mContext);
        changeSuccessDialog.setListener(new ChangeSuccessDialog.ChangeSuccessListener() {
            @Override
            public void onCancel() {
                onBackPressed();
            }

            @Override
            public void onConfirm() {
                clearSelector();
            }
        });
        changeSuccessDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_image2_pdf;
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View v, int position) {
        // A checked item is unticked, and every equal path is removed from mPhotoList through the
        // iterator, which avoids ConcurrentModificationException. An unchecked item's path is
        // appended, so ticking A, B and C and then A again leaves B, C.
        if (mImage2PdfAdapter.getItem(position).isChecked()) {
            mImage2PdfAdapter.getItem(position).setChecked(false);
            Iterator<String> iterator = mPhotoList.iterator();
            while (iterator.hasNext()) {
                String next = iterator.next();
                if (mImage2PdfAdapter.getItem(position).getPath().equals(next)) {
                    iterator.remove();
                }
            }
        } else {
            mPhotoList.add(mImage2PdfAdapter.getItem(position).getPath());
            mImage2PdfAdapter.getItem(position).setChecked(true);
        }
        // The whole list is refreshed rather than only the clicked position.
        mImage2PdfAdapter.notifyDataSetChanged();
    }
}
