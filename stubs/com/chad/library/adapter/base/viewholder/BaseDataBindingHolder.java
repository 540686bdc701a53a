// Stand-in for the list-adapter library's BaseDataBindingHolder: a row holder with the row's binding.
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<B extends ViewDataBinding> extends BaseViewHolder {
    private final B mDataBinding;

    public BaseDataBindingHolder(View view, B dataBinding) {
        super(view);
        mDataBinding = dataBinding;
    }

    public B getDataBinding() {
        return mDataBinding;
    }
}
