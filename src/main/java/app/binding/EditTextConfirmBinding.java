/*
 * Holds typed references to an edit field, a cancel view and a confirm view of a data-bound
 * layout, set once in the constructor after ViewDataBinding is initialised.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class EditTextConfirmBinding extends ViewDataBinding {
    
    public final StkEditText editText;
    public final TextView cancelView;
    public final StkTextView confirmView;

    /**
     * The parameter order here (edit, cancel, confirm) is not the slot order used by the
     * implementation.
     */
    public EditTextConfirmBinding(Object bindingComponent, View root, int localFieldCount, StkEditText editText,TextView cancelView,StkTextView confirmView) {
        super(bindingComponent, root, localFieldCount);
        this.editText = editText;
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}
