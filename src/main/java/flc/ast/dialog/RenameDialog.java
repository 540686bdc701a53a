/*
 * Bottom-anchored dialog with a text field. Confirm passes the entered text to the RenameListener
 * and closes the dialog, but only when the field is not empty; cancel just closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import cvhj.edtu.etu.R;

import app.binding.EditTextConfirmBinding;

import stark.common.basic.base.BaseSmartDialog;

/**
 * Bottom-anchored prompt that asks for a file's new name and passes it back as a String.
 */
public class RenameDialog extends BaseSmartDialog<EditTextConfirmBinding> implements View.OnClickListener {

    public RenameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Optional; with no listener, a confirm with valid input still closes the dialog.
     */
    private RenameListener listener;

    public void setListener(RenameListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // TextUtils.isEmpty is true only for null or zero-length text, so whitespace-only
                // input such as "  " counts as not empty and is passed on.
                if (!TextUtils.isEmpty(mDataBinding.editText.getText())) {
                    // The dialog is closed first, then the listener receives the field's text
                    // converted to a String.
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm(mDataBinding.editText.getText().toString());
                    }
                } else {
                    // On empty input the dialog stays open, and ToastUtils.b is called with the
                    // please_input_new_name_hint string.
                    ToastUtils.b(R.string.please_input_new_name_hint);
                }
                break;
        }
    }

    public interface RenameListener {
        void onConfirm(String content);
    }
}
