/*
 * Holds typed references for an image editing layout: an included top-part binding, a zoomable
 * image, three text labels, a rotating image view and a size seek bar. All are final and set once
 * in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ImageEditBinding extends ViewDataBinding {
    
    public final ImageTextBaseBinding2 topPart;
    public final ImageViewTouch imageViewTouch;
    public final TextView leftText;
    public final TextView centerText;
    public final TextView rightText;
    public final RotateImageView rotateView;
    public final SeekBar sizeSeekBar;

    /**
     * localFieldCount is passed to ViewDataBinding, which sizes its observed-field slots from it.
     */
    public ImageEditBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,ImageTextBaseBinding2 topPart,ImageViewTouch imageViewTouch,TextView leftText,TextView centerText,TextView rightText,RotateImageView rotateView,SeekBar sizeSeekBar) {
        super(bindingComponent, root, localFieldCount);
        this.topPart = topPart;
        this.imageViewTouch = imageViewTouch;
        this.leftText = leftText;
        this.centerText = centerText;
        this.rightText = rightText;
        this.rotateView = rotateView;
        this.sizeSeekBar = sizeSeekBar;
    }
}
