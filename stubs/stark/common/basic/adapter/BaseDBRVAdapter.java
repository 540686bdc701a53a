// Stand-in for the app-template library's BaseDBRVAdapter: a list adapter whose rows are bound
// through the app's binding classes.
package stark.common.basic.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import m3.h_2;

public class BaseDBRVAdapter<T, B extends ViewDataBinding> extends h_2<T, BaseDataBindingHolder<B>> {
    public BaseDBRVAdapter(int layoutResId, int variableId) {
        super(layoutResId);
    }

    @Override
    protected BaseDataBindingHolder<B> createBaseViewHolder(View view, int layoutId) {
        return new BaseDataBindingHolder<>(view, DataBindingUtil.bind(null, view, layoutId));
    }

    @Override
    protected void convert(BaseDataBindingHolder<B> holder, T item) {
    }
}
