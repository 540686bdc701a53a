package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.TextStickerView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Base for a text sticker editor: an input field, preview views, a list and an included top bar in
 * iIncTop. Each is set once here.
 */
public abstract class StickerEditBindingBase extends ViewDataBinding {
    @NonNull
    public final StkEditText etInput;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageTextBaseBinding2 iIncTop;
    @NonNull
    public final ImageView ivPre;
    @NonNull
    public final StkRecycleView rvImage;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextStickerView tvSticker;

    public StickerEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText etInput
        , FrameLayout frame
        , ImageTextBaseBinding2 iIncTop
        , ImageView ivPre
        , StkRelativeLayout rvContainer
        , StkRecycleView rvColor
        , TextView tvOk
        , TextStickerView tvSticker
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.frame = frame;
        this.iIncTop = iIncTop;
        this.ivPre = ivPre;
        // rvImage is taken from the rvColor parameter, which is the sixth view argument, so
        // callers must pass the list in that position.
        this.rvImage = rvColor;
        this.tvOk = tvOk;
        this.tvSticker = tvSticker;
    }

}
