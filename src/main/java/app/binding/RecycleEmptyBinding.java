/*
 * Holds a StkRecycleView and the TextView shown for an empty list as public final fields, assigned
 * once by the constructor. Subclasses such as the picture list pass the list first and the text
 * second.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RecycleEmptyBinding extends ViewDataBinding {
    
    public final StkRecycleView recycleView;
    
    public final TextView emptyText;
    

    public RecycleEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView recycleView
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.emptyText = emptyText;
    }
}
