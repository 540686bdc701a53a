/*
 * Lists the PDF documents found on the device, lets the user pick one, and converts the chosen
 * file into page images. Loading runs off the UI thread and toggles between the list and an
 * empty-state view when it finishes. Row taps keep exactly one item selected and store its path in
 * mChoosePath, which the confirm handler reads. On confirm, PdfUtil renders the pages and each
 * resulting image is copied into the app's ChangeFolder directory. A success dialog then either
 * leaves the screen or clears the selection for another conversion.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.pdf.lib.model.IPdf2ImgListener;
import com.stark.pdf.lib.model.PdfUtil;

import cvhj.edtu.etu.R;

import ui.adapter.PdfToImageAdapter;

import app.binding.ConfirmDialogBaseBinding;

import flc.ast.BaseAc;
import flc.ast.dialog.ChangeSuccessDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import util.FileUtil;
import util.StorageUtil;
import util.UriUtil;

import m3.h_2;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class Pdf2ImgActivity extends BaseAc<ConfirmDialogBaseBinding> {

    private PdfToImageAdapter mPdf2ImgAdapter;
    /**
     * Index of the row last marked selected; it starts at 0, so the first tap clears item 0
     * whether or not it was selected.
     */
    private int mCurrentIndex = 0;
    /**
     * Path of the chosen PDF; null or empty makes confirm show a hint instead of converting.
     */
    private String mChoosePath;

    /**
     * Unmarks every row and redraws the list; mCurrentIndex is left unchanged, so a later tap
     * still clears that old index first.
     */
    private void clearSelector() {
        for (MediaInfo mediaInfo : mPdf2ImgAdapter.getData()) {
            if (mediaInfo.isSelected()) {
                mediaInfo.setSelected(false);
            }
        }
        mPdf2ImgAdapter.notifyDataSetChanged();
    }

    private void loadDocData() {
        // Only the MIME type application/pdf is queried, so other documents never appear in the
        // list.
        List<String> docTypes = new ArrayList<>();
        docTypes.add("application/pdf");
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(docTypes));
            }

            @Override
            public void accept(List<MediaInfo> mediaInfoList) {
                hideDialog();
                // A null or empty result shows the empty-state text instead of the list.
                if (mediaInfoList == null || mediaInfoList.size() == 0) {
                    mDataBinding.rvPdfList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvPdfList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                }
                // The adapter is created in initView; when it is still null the loaded list is not
                // shown.
                if (mPdf2ImgAdapter != null) {
                    mPdf2ImgAdapter.setNewInstance(mediaInfoList);
                }
            }
        });
    }

    /**
     * Cancel leaves the screen through onBackPressed; confirm clears the selection and the path,
     * so the next confirm needs a fresh pick.
     */
    private void showChangeSuccessDialog() {
        ChangeSuccessDialog changeSuccessDialog = new ChangeSuccessDialog(mContext);
        changeSuccessDialog.setListener(new ChangeSuccessDialog.ChangeSuccessListener() {
            @Override
            public void onCancel() {
                onBackPressed();
            }

            @Override
            public void onConfirm() {
                clearSelector();
                mChoosePath = null;
            }
        });
        changeSuccessDialog.show();
    }

    @Override
    public void initData() {
        loadDocData();
    }

    @Override
    public void initView() {
        mDataBinding.rvPdfList.setLayoutManager(new LinearLayoutManager(mContext));
        mPdf2ImgAdapter = new PdfToImageAdapter();
        mDataBinding.rvPdfList.setAdapter(mPdf2ImgAdapter);
        mPdf2ImgAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped entirely.
        if (!FastClickUtil.isFastClick()) {
            int id = v.getId();
            if (id == R.id.ivBack || id == R.id.tvCancel) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvConfirm){
            if (!TextUtils.isEmpty(mChoosePath)) {
                // onStart shows a progress dialog and onEnd receives the page count and the
                // generated image paths.
                PdfUtil.pdf2Img(mChoosePath, new IPdf2ImgListener() {
                    @Override
                    public void onStart() {
                        showDialog(getString(R.string.change_ing_hint));
                    }

                    @Override
                    public void onEnd(int pageCnt, List<String> pathList) {
                        dismissDialog();
                        for (String path : pathList) {
                            // Only the file name is kept, so a page image named a.png is copied to
                            // the app directory + "/ChangeFolder/a.png".
                            String newPath = StorageUtil.getAppDir() + "/ChangeFolder/" + FileUtil.getFileName(path);
                            FileP2pUtil.copyToPrivate(UriUtil.toUri(FileUtil.getAbsolutePath(path)), newPath);
                        }
                        showChangeSuccessDialog();
                    }
                });
            } else {
                ToastUtils.b(R.string.please_choose_hint_text);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pdf2_img;
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        // Clears the previous index before marking the tapped row, so at most one row is selected;
        // tapping the same row leaves it selected.
        mPdf2ImgAdapter.getItem(mCurrentIndex).setSelected(false);
        mPdf2ImgAdapter.getItem(position).setSelected(true);
        mPdf2ImgAdapter.notifyDataSetChanged();
        mCurrentIndex = position;
        mChoosePath = mPdf2ImgAdapter.getItem(mCurrentIndex).getPath();
    }
}
