/*
 * Bottom-anchored action sheet offering rename, delete, detail and share for one item, plus
 * cancel. Each action button closes the sheet and then calls the matching method on an optional
 * ChangeEditListener, while cancel only closes it. The sheet holds no item state, so the caller
 * must remember which item it was opened for. The caller also sets the listener before showing the
 * sheet.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cvhj.edtu.etu.R;

import app.binding.PopupBaseBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ChangeEditDialog extends BaseSmartDialog<PopupBaseBinding> implements View.OnClickListener {

    public ChangeEditDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_edit_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Optional; when it is null, every button still closes the sheet but nothing is reported.
     */
    private ChangeEditListener listener;

    public void setListener(ChangeEditListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvDetail.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvRename.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each action dismisses before notifying, so the sheet is already closing when the
        // callback runs, and that callback may open another dialog.
        switch (v.getId()) {
            case R.id.tvRename:
                dismiss();
                if (listener != null) {
                    listener.onRename();
                }
                break;
            case R.id.tvDelete:
                dismiss();
                if (listener != null) {
                    listener.onDelete();
                }
                break;
            case R.id.tvDetail:
                dismiss();
                if (listener != null) {
                    listener.onDetail();
                }
                break;
            case R.id.tvShare:
                dismiss();
                if (listener != null) {
                    listener.onShare();
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    public interface ChangeEditListener {
        void onRename();

        void onDelete();

        void onDetail();

        void onShare();
    }
}
