/*
 * Bottom-anchored confirm/cancel dialog whose confirm reports to an optional ExitListener. Cancel
 * always closes it.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import cvhj.edtu.etu.R;

import app.binding.ButtonPairBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ExitDialog extends BaseSmartDialog<ButtonPairBinding> implements View.OnClickListener {

    public ExitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exit_style;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Must be set through setListener before the user presses confirm for that button to do
     * anything.
     */
    private ExitListener listener;

    public void setListener(ExitListener listener) {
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
            case R.id.tvConfirm:
                // Confirm both closes the dialog and notifies only when a listener is set; with no
                // listener, tapping confirm leaves the dialog open.
                if (listener != null) {
                    dismiss();
                    listener.onConfirm();
                }
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }

    public interface ExitListener {
        void onConfirm();
    }
}
