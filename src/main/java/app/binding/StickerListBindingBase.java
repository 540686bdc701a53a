package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for a list screen with an included top bar. All four fields are final and assigned once
 * here.
 */
public abstract class StickerListBindingBase extends ViewDataBinding {
    /**
     * A nested binding rather than a view. The subclass registers it with setContainedBinding.
     */
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final StkRelativeLayout rlContainer1;
    @NonNull
    public final StkRecycleView rvList;

    public StickerListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBaseBinding2 topPart
        , ImageView ivImage
        , StkRelativeLayout rlContainer1
        , StkRecycleView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topPart = topPart;
        this.ivImage = ivImage;
        this.rlContainer1 = rlContainer1;
        this.rvList = rvList;
    }

}
