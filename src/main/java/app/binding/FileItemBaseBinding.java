/*
 * Base binding for a file row with a thumbnail, an ivSelector image and name, size and
 * creation-time texts. A subclass constructor supplies all five views, which then stay fixed as
 * public final references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final ImageView ivSelector;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSize;
    /**
     * Parameters follow alphabetical field order, so a subclass must reorder the views from its
     * slot array to match.
     */
    public FileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, ImageView ivSelector, TextView tvCreateTime, TextView tvName
        , TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivSelector = ivSelector;
        this.tvCreateTime = tvCreateTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
