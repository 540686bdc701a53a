package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

/**
 * Base for a card with a round head image, a mark image and a name text. The fields are final
 * and set once here.
 */
public abstract class AvatarCardBindingBase extends ViewDataBinding {
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView nameView;

    public AvatarCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView avatarView
        , ImageView imageView
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

}
