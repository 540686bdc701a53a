package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for a card with a round head image, an ivMore image and a name text. The fields are final
 * and set once here.
 */
public abstract class AvatarCardBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivHead;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final TextView tvName;

    public AvatarCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView ivHead
        , ImageView ivMore
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHead = ivHead;
        this.ivMore = ivMore;
        this.tvName = tvName;
    }

}
