/*
 * Holds the typed views of the colour adjust layout so screen code can use them without lookups. A
 * subclass fills every final field once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

/**
 * Base for the colour adjust screen: the top bar (read as topPart and titleBar), the image, and
 * the light, contrast and saturation bars with their tab labels.
 */
public abstract class ActivityPhotoColorBinding extends ViewDataBinding {
    @NonNull
    public final ImageTextBaseBinding2 topPart;
    @NonNull
    public final ImageTextBaseBinding2 titleBar;
    @NonNull
    public final ImageViewTouch imageView;
    @NonNull
    public final SeekBar contrastSeekBar;
    @NonNull
    public final SeekBar lightSeekBar;
    @NonNull
    public final SeekBar saturationSeekBar;
    @NonNull
    public final TextView contrastText;
    @NonNull
    public final TextView lightText;
    @NonNull
    public final TextView saturationText;

    /**
     * Arguments must arrive in exactly this order. The three seek bars share one type and so do
     * the three labels, so a swapped pair compiles and quietly wires the wrong control.
     */
    public ActivityPhotoColorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageTextBaseBinding2 topPart
        , ImageViewTouch ivEnhanceImage
        , SeekBar sbContrast
        , SeekBar sbLight
        , SeekBar sbSaturation
        , TextView tvContrast
        , TextView tvLight
        , TextView tvSaturation
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // One included binding is stored under two names. Both fields point to the same object, so
        // anything done through either one is seen through the other.
        this.topPart = this.titleBar = topPart;
        this.imageView = ivEnhanceImage;
        this.contrastSeekBar = sbContrast;
        this.lightSeekBar = sbLight;
        this.saturationSeekBar = sbSaturation;
        this.contrastText = tvContrast;
        this.lightText = tvLight;
        this.saturationText = tvSaturation;
    }
}
