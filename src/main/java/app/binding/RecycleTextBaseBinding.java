/*
 * Keeps a StkRecycleView and a TextView for the empty state as public final fields. Each is set
 * once from the same-named constructor parameter, list first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RecycleTextBaseBinding extends ViewDataBinding {
    
    public final StkRecycleView recycleView;
    
    public final TextView emptyText;
    

    public RecycleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRecycleView recycleView
        , TextView emptyText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.emptyText = emptyText;
    }
}
