/*
 * Holds a confirm dialog's back image, StkRecycleView list and cancel, confirm and no-data texts
 * as public final fields set once at construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    
    public final ImageView ivBack;
    
    public final StkRecycleView rvPdfList;
    
    public final TextView tvCancel;
    
    public final TextView tvConfirm;
    
    public final TextView tvNoData;
    

    /**
     * The three TextViews share a type, so only argument order decides which becomes tvCancel,
     * tvConfirm or tvNoData; the list arrives as rvPdfList.
     */
    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , StkRecycleView recycleView
        , TextView cancelText
        , TextView confirmText
        , TextView noDataText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = backImage;
        this.rvPdfList = recycleView;
        this.tvCancel = cancelText;
        this.tvConfirm = confirmText;
        this.tvNoData = noDataText;
    }
}
