/*
 * Abstract binding base for an edit dialog holding one input and two text views in final fields.
 * The constructor stores its view arguments by position into etName, tvCancel and tvConfirm, so
 * callers must pass them in that order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class EditDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final StkEditText etName;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final StkTextView tvConfirm;

    public EditDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText editText
        , TextView titleView
        , StkTextView descriptionView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = editText;
        this.tvCancel = titleView;
        this.tvConfirm = descriptionView;
    }

}
