/*
 * Keeps the five views of one converted-file row, handed over once by a subclass, so code can fill
 * them without lookups.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a converted-file row: thumbnail, name, size, date and the edit icon.
 */
public abstract class EditableFileItemBaseBinding extends ViewDataBinding {

    public final ImageView ivEdit;

    public final ImageView ivImage;

    public final TextView tvCreateTime;

    public final TextView tvName;

    public final TextView tvSize;

    /**
     * Two ImageView arguments and then three TextView arguments, so only position tells apart
     * arguments of the same type.
     */
    public EditableFileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEdit, ImageView ivImage, TextView tvCreateTime, TextView tvName
        , TextView tvSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEdit = ivEdit;
        this.ivImage = ivImage;
        this.tvCreateTime = tvCreateTime;
        this.tvName = tvName;
        this.tvSize = tvSize;
    }
}
