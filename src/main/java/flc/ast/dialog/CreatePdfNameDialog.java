/*
 * Bottom-anchored dialog that asks for a name in its etName field. Confirm closes the dialog and
 * passes the entered text to an optional CreatePdfNameListener, but only when the field is
 * non-empty. Otherwise the dialog stays open and the please-input-new-name string resource is
 * passed to ToastUtils.b. Cancel just closes the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import cvhj.edtu.etu.R;

import app.binding.EditDialogBindingBase;

import stark.common.basic.base.BaseSmartDialog;

public class CreatePdfNameDialog extends BaseSmartDialog<EditDialogBindingBase> implements View.OnClickListener {

    public CreatePdfNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_create_pdf_name_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Optional; with no listener, a valid confirm still closes the dialog but the text goes
     * nowhere.
     */
    private CreatePdfNameListener listener;

    public void setListener(CreatePdfNameListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                break;
            case R.id.tvConfirm:
                // TextUtils.isEmpty rejects only null or zero-length text, so a name made only of
                // spaces passes the check and is forwarded as typed.
                if (!TextUtils.isEmpty(mDataBinding.etName.getText())) {
                    dismiss();
                    if (listener != null) {
                        listener.onConfirm(mDataBinding.etName.getText().toString());
                    }
                } else {
                    ToastUtils.b(R.string.please_input_new_name_hint);
                }
                break;
        }
    }

    public interface CreatePdfNameListener {
        void onConfirm(String content);
    }
}
