package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the top bar: the back icon, the save button and the title; the fields are final and set
 * only by the constructor. Screens read them as ivBack/tvSave/tvTitle or backView/saveView/titleView.
 */
public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
    
    public final ImageView ivBack, backView;
    
    public final TextView tvSave, saveView;
    
    public final TextView tvTitle, titleView;
    

    public ImageTextBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack
        , TextView tvSave
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = this.backView = ivBack;
        this.tvSave = this.saveView = tvSave;
        this.tvTitle = this.titleView = tvTitle;
    }
}
