package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for the sticker screen: the photo with the sticker layer over it in the captured container,
 * the sticker grid and the top bar.
 */
public abstract class ActivityPhotoStickerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout captureView;
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final StkRecycleView stickerList;
    @NonNull
    public final StickerView stickerEditView;

    public ActivityPhotoStickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flPhoto
        , ImageTextBaseBinding2 topPart
        , ImageView ivImage
        , StkRecycleView rvSticker
        , StickerView stickerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureView = flPhoto;
        this.topPart = topPart;
        this.photoView = ivImage;
        this.stickerList = rvSticker;
        this.stickerEditView = stickerView;
    }
}
