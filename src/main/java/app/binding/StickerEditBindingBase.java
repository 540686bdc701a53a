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
 * topPart. Each is set once here.
 */
public abstract class StickerEditBindingBase extends ViewDataBinding {
    @NonNull
    public final StkEditText editText;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final StkRecycleView recycler;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextStickerView stickerView;

    public StickerEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , StkEditText editText
        , FrameLayout frame
        , ImageTextBaseBinding2 topPart
        , ImageView imageView
        , StkRelativeLayout rvContainer
        , StkRecycleView rvColor
        , TextView titleView
        , TextStickerView stickerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.frame = frame;
        this.topPart = topPart;
        this.imageView = imageView;
        // recycler is taken from the rvColor parameter, which is the sixth view argument, so
        // callers must pass the list in that position.
        this.recycler = rvColor;
        this.titleView = titleView;
        this.stickerView = stickerView;
    }

}
