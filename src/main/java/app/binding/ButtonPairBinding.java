/*
 * Holds typed references to a cancel and a confirm text view of a data-bound layout; the
 * constructor hands the rest to ViewDataBinding and stores both once.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonPairBinding extends ViewDataBinding {
    
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public ButtonPairBinding(Object bindingComponent, View root, int localFieldCount, TextView tvCancel,TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
