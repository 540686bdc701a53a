/*
 * Abstract data binding base for a naming dialog, built by CreateNameDialogBinding, which passes
 * its views in the order cancel, create, name, image, tip.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class NameDialogBindingBase extends ViewDataBinding {

    public NameDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnCreate
        , EditText etName
        , RoundImageView ivImg
        , TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
