/*
 * Abstract binding base for a list page. It holds topPart, the included bar's
 * ImageTextBaseBinding2, plus an image view, a relative container and a list. Each is final and
 * set once from the constructor argument of the same name; ListPageBinding fills them from slots
 * 1, 3, 2 and 4.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class StickerListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView recycler;

    public StickerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBaseBinding2 topPart
        , ImageView imageView
        , StkRelativeLayout container
        , StkRecycleView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.imageView = imageView;
        this.container = container;
        this.recycler = recycler;
    }

}
