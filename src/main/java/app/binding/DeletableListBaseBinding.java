/*
 * Holds a list screen's delete FrameLayout, its StkRecycleView and the text shown when the list is
 * empty, as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class DeletableListBaseBinding extends ViewDataBinding {
    
    public final FrameLayout deleteLayout;
    
    public final StkRecycleView recycleView;
    
    public final TextView noDataText;
    

    /**
     * Parameters and fields share names, but the subclass must still pass them in this order, with
     * the delete layout first.
     */
    public DeletableListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout deleteLayout
        , StkRecycleView recycleView
        , TextView noDataText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteLayout = deleteLayout;
        this.recycleView = recycleView;
        this.noDataText = noDataText;
    }
}
