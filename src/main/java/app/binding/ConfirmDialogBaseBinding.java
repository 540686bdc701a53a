package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for a confirm dialog with a back image, a list, cancel and confirm texts, and a no-data
 * text.
 */
public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    
    public final ImageView backImage;
    
    public final StkRecycleView recycleView;
    
    public final TextView cancelText;
    
    public final TextView confirmText;
    
    public final TextView noDataText;
    

    /**
     * The three text views share one type, so the compiler won't catch them passed out of order.
     */
    public ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage
        , StkRecycleView recycleView
        , TextView cancelText
        , TextView confirmText
        , TextView noDataText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recycleView = recycleView;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.noDataText = noDataText;
    }
}
