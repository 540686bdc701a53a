/*
 * Abstract data binding base whose two constructors each hand the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class AvatarItemBindingBase extends ViewDataBinding {

    /**
     * Chosen when the second view argument is a TextView, as in MailListItemBinding, which passes
     * (ImageView, TextView, TextView).
     */
    public AvatarItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelector
        , TextView tvName
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Overload for a RoundImageView in second place; Java picks between the two constructors by
     * the declared type of that argument.
     */
    public AvatarItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelector
        , RoundImageView ribAvatar
        , TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
