/*
 * Base binding for a row showing an image with name, size and time texts. The constructor takes
 * one extra ImageView before these and keeps the other four views as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView timeText;
    // imageView is accepted but not kept as a field
    public ImageTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView ivImage, TextView nameText, TextView sizeText
        , TextView timeText) {
        // A subclass must still supply five views in this alphabetical order even though only four
        // are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.timeText = timeText;
    }
}
