/*
 * Keeps the five views of a choose dialog as public final fields, filled once by a subclass
 * constructor so callers reach them straight from the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ChooseDialogBaseBinding extends ViewDataBinding {
    
    public final ImageView ivBack;
    
    public final StkRecycleView rvImage;
    
    public final TextView tvCancel;
    
    public final TextView tvConfirm;
    
    public final TextView tvNoData;
    

    /**
     * Assigns by position, so a subclass must pass the three TextViews as cancel, confirm and
     * no-data. Their shared type cannot catch a swap.
     */
    public ChooseDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , StkRecycleView recycleView
        , TextView cancelText
        , TextView confirmText
        , TextView noDataText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backImage;
        this.rvImage = recycleView;
        this.tvCancel = cancelText;
        this.tvConfirm = confirmText;
        this.tvNoData = noDataText;
    }
}
