/*
 * Holds two TextViews as public final fields. The first constructor argument becomes tvCancel and
 * the second tvConfirm, so callers must pass them in that order.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {
    
    public final TextView tvCancel;
    
    public final TextView tvConfirm;
    

    public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = firstText;
        this.tvConfirm = secondText;
    }
}
