/*
 * Confirmation dialog anchored to the bottom of the screen. Cancel only closes it; confirm closes
 * it and then calls the DeleteListener, if one was set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cvhj.edtu.etu.R;

import app.binding.TextEditBindingBase;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom-anchored prompt that asks whether to delete a file; confirm reports it to the listener.
 */
public class DeleteDialog extends BaseSmartDialog<TextEditBindingBase> implements View.OnClickListener {

    public DeleteDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_delete_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Optional; while it is null, confirm only closes the dialog.
     */
    private DeleteListener listener;

    public void setListener(DeleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        // The base keeps tvCancel as tvHint and tvConfirm as tvInfo.
        mDataBinding.tvHint.setOnClickListener(this);
        mDataBinding.tvInfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // The dialog is dismissed before the callback, so the listener's work runs with
                // the dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    /**
     * Callback with no arguments: the dialog passes nothing back, so the caller must keep track of
     * what the confirm applies to.
     */
    public interface DeleteListener {
        void onConfirm();
    }
}
