/*
 * Screen listing the files kept in the app's ChangeFolder directory and offering two conversion
 * entry points. getData reads that folder and either fills a FileRecordAdapter or shows an empty
 * view. It runs on every resume and after each delete or rename, so the list follows the disk.
 * Tapping a row opens its file, and tapping its edit icon opens ChangeEditDialog, whose callbacks
 * lead to rename, delete, open or share for the same adapter position. The two buttons ask for
 * write-storage permission and start the PDF-to-image or image-to-PDF activity only once that
 * permission is granted.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;

import cvhj.edtu.etu.R;

import ui.adapter.FileRecordAdapter;

import app.binding.PdfConvertBaseBinding;

import flc.ast.activity.Image2PdfActivity;
import flc.ast.activity.Pdf2ImgActivity;
import flc.ast.dialog.ChangeEditDialog;
import flc.ast.dialog.DeleteDialog;
import flc.ast.dialog.RenameDialog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import k2.e_2;
import k2.f_2;

import m3.h_2;

import opener.FileOpener;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

import util.FileUtil;
import util.StorageUtil;

public class FormatFragment extends BaseNoModelFragment<PdfConvertBaseBinding> {
    /**
     * Created in initView, so getData must not run before the view has been set up.
     */
    public FileRecordAdapter mChangeAdapter;

    public final void getData() {
        File ChargeFilePath = f_2.h(StorageUtil.getAppDir() + "/ChangeFolder");
        // If this check on the folder fails, neither view's visibility changes and the adapter
        // keeps its previous list.
        if (f_2.a(ChargeFilePath)) {
            List<File> list = f_2.q(ChargeFilePath, new e_2(), false);
            if (list.size() != 0) {
                mDataBinding.rvChange.setVisibility(View.VISIBLE);
                mDataBinding.noDataView.setVisibility(View.GONE);
                // Reversing flips whatever order the listing returned before the list reaches the
                // adapter; for example, a, b, c is shown as c, b, a.
                Collections.reverse(list);
                mChangeAdapter.setList(list);
            } else {
                // The adapter itself is not cleared here; the list view is only hidden behind the
                // empty view.
                mDataBinding.rvChange.setVisibility(View.GONE);
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_format;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.event5Container);
        mDataBinding.rvChange.setLayoutManager(new LinearLayoutManager(mContext));
        mChangeAdapter = new FileRecordAdapter();
        mDataBinding.rvChange.setAdapter(mChangeAdapter);
        // Only ivEdit is registered as a child click target. Both item clicks and child clicks are
        // routed to this fragment, which tells them apart in onItemClickCallback by view id.
        mChangeAdapter.addChildClickViewIds(R.id.ivEdit);
        mChangeAdapter.setOnItemChildClickListener(this);
        mChangeAdapter.setOnItemClickListener(this);
        mDataBinding.flPdf2Img.setOnClickListener(this);
        mDataBinding.flImg2Pdf.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(h_2<?, ?> adapter, View view, int position) {
        if (view.getId() == R.id.ivEdit) {
            ShowChangeEditDialog(position);
        } else {
            FileOpener.getInstance().openFile(mContext, f_2.h(mChangeAdapter.getItem(position).getPath()));
        }
    }

    private void ShowChangeEditDialog(int position) {
        // Only the position is captured, and each callback looks the item up again when it fires,
        // so it acts on whatever sits at that position at that moment.
        ChangeEditDialog changeEditDialog = new ChangeEditDialog(mContext);
        changeEditDialog.setListener(new ChangeEditDialog.ChangeEditListener() {
            @Override
            public void onRename() {
                showRenameDialog(position);
            }

            @Override
            public void onDelete() {
                showDeleteDialog(position);
            }

            @Override
            public void onDetail() {
                FileOpener.getInstance().openFile(mContext, f_2.h(mChangeAdapter.getItem(position).getPath()));
            }

            @Override
            public void onShare() {
                IntentUtil.shareFile(mContext, mChangeAdapter.getItem(position).getPath());
            }
        });
        changeEditDialog.show();
    }

    public final void showDeleteDialog(int position) {
        DeleteDialog deleteDialog = new DeleteDialog(mContext);
        deleteDialog.setListener(() -> {
            // After deletion the list is reloaded from the folder rather than edited in place,
            // which keeps adapter positions in line with the disk.
            f_2.d(mChangeAdapter.getItem(position));
            ToastUtils.b(R.string.delete_success_text);
            getData();
        });
        deleteDialog.show();
    }

    public final void showRenameDialog(int position) {
        RenameDialog editNameDialog = new RenameDialog(mContext);
        editNameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onConfirm(String content) {
                // The file keeps its extension; the list is rebuilt from disk afterwards.
                File file = mChangeAdapter.getItem(position);
                // If the extension comes back as pdf for report.pdf, entering final gives
                // final.pdf in the same directory; an empty extension leaves the new name exactly
                // as typed.
                String extension = FileUtil.getExtension(file.getPath());
                file.renameTo(new File(file.getParent(), extension.isEmpty() ? content : content + "." + extension));
                getData();
            }
        });
        editNameDialog.show();
    }

    @Override
    public void onClickCallback(View view) {
        // Both cases request the same write-storage permission but with their own description
        // text, and the activity is started only from onGranted.
        StkPermissionHelper.ACallback callback = null;
        StkPermissionHelper helper = null;
        switch (view.getId()) {
            case R.id.flPdf2Img:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.permission_hint9));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(Pdf2ImgActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
            case R.id.flImg2Pdf:
                helper = StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                        .reqPermissionDesc(getContext().getString(R.string.permission_hint10));
                callback = new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        startActivity(Image2PdfActivity.class);
                    }
                };
                helper.callback(callback).request();
                break;
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here means files created or changed while another screen was in front appear
        // as soon as this one is shown again.
        getData();
    }
}
