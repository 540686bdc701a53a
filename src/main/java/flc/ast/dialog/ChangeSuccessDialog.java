/*
 * Bottom-anchored two-button prompt that closes on either cancel or confirm and then reports which
 * one was pressed to an optional ChangeSuccessListener. Cancel is forwarded as well as confirm, so
 * the caller can react to both outcomes.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cvhj.edtu.etu.R;

import app.binding.TwoTextBaseBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ChangeSuccessDialog extends BaseSmartDialog<TwoTextBaseBinding> implements View.OnClickListener {

    public ChangeSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_success_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * May be left null, in which case both buttons only close the dialog.
     */
    private ChangeSuccessListener listener;

    public void setListener(ChangeSuccessListener listener) {
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches dismiss first and then call back, so the listener always runs after the
        // dialog has been told to close, whichever button was used.
        switch (v.getId()) {
            case R.id.tvCancel:
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.tvConfirm:
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public interface ChangeSuccessListener {
        void onCancel();

        void onConfirm();
    }
}
