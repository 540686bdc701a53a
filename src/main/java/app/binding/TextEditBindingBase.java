/*
 * Abstract binding base holding a hint text, an info StkTextView and a title text as final fields.
 * Each is assigned once from the constructor argument of the same name, after the component, root
 * and local field count go to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class TextEditBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final StkTextView tvInfo;
    @NonNull
    public final TextView tvTitle;

    public TextEditBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHint
        , StkTextView tvInfo
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHint = tvHint;
        this.tvInfo = tvInfo;
        this.tvTitle = tvTitle;
    }

}
