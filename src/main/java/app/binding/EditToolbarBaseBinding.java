/*
 * Holds the typed views of the pic tab so the screen can attach handlers to its tools and put
 * content into its two containers. A subclass hands each view to the constructor once, and a final
 * field keeps it.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for the pic tab: the eight tool icons and the two ad containers (rl_container1 and
 * rl_container5, read as event1Container and event5Container).
 */
public abstract class EditToolbarBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAdjust;
    @NonNull
    public final ImageView ivClips;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivFont;
    @NonNull
    public final ImageView ivGraffiti;
    @NonNull
    public final ImageView ivMosaic;
    @NonNull
    public final ImageView ivRotate;
    @NonNull
    public final ImageView ivSticker;
    @NonNull
    public final StkRelativeLayout event1Container;
    @NonNull
    public final StkRelativeLayout event5Container;

    /**
     * All eight icons share the type ImageView, so the compiler cannot catch a swapped pair. The
     * subclass must pass them in exactly this order, adjust first and sticker last, with
     * rlContainer1 before rlContainer5.
     */
    public EditToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdjust
        , ImageView ivClips
        , ImageView ivFilter
        , ImageView ivFont
        , ImageView ivGraffiti
        , ImageView ivMosaic
        , ImageView ivRotate
        , ImageView ivSticker
        , StkRelativeLayout rlContainer1
        , StkRelativeLayout rlContainer5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdjust = ivAdjust;
        this.ivClips = ivClips;
        this.ivFilter = ivFilter;
        this.ivFont = ivFont;
        this.ivGraffiti = ivGraffiti;
        this.ivMosaic = ivMosaic;
        this.ivRotate = ivRotate;
        this.ivSticker = ivSticker;
        this.event1Container = rlContainer1;
        this.event5Container = rlContainer5;
    }
}
