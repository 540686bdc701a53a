/*
 * Base binding for an image grid layout. It receives a FrameLayout, four ImageViews and a
 * LinearLayout from a subclass constructor and keeps all but the FrameLayout as public final
 * fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GridImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img41;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final LinearLayout imgLayout2;
    // bottomImage1 is accepted but not kept as a field
    public GridImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout bottomImage1, ImageView img2, ImageView img4, ImageView img41
        , ImageView img5, LinearLayout imgLayout2) {
        // Parameter order is alphabetical by name, including the unkept bottomImage1, so a
        // subclass must still pass a FrameLayout first.
        super(_bindingComponent, _root, _localFieldCount);
        this.img2 = img2;
        this.img4 = img4;
        this.img41 = img41;
        this.img5 = img5;
        this.imgLayout2 = imgLayout2;
    }
}
