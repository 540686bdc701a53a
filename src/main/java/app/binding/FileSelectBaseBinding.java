/*
 * Base binding for a file picker screen. It keeps a back image, a StkRecycleView list, a confirm
 * text and a tvNoData text as public final views, set once by the subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FileSelectBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final StkRecycleView rvList;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvNoData;
    /**
     * Parameters come in alphabetical order of the fields, not layout order, and subclasses must
     * cast their slots into this order.
     */
    public FileSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, StkRecycleView rvList, TextView tvConfirm, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.tvNoData = tvNoData;
    }
}
