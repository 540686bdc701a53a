/*
 * Base binding holding a QR code image, a back image and a hint text as public final fields. Its
 * parameters are not in alphabetical order, so subclasses must match this exact order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QrScanBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView hintText;
    public QrScanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView qrCodeImage, ImageView backImage, TextView hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = qrCodeImage;
        this.backImage = backImage;
        this.hintText = hintText;
    }
}
