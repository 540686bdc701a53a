/*
 * Holds typed references to a recycler list and a title text of a data-bound layout, assigned once
 * by the constructor after ViewDataBinding is set up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class RecycleListBinding extends ViewDataBinding {
    
    public final StkRecycleView recyclerView;
    public final TextView titleView;

    public RecycleListBinding(Object bindingComponent, View root, int localFieldCount, StkRecycleView recyclerView,TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
