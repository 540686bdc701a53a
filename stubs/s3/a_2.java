// Stand-in for the list-adapter library's BaseItemProvider (an obfuscated name, as the app calls
// it): binds the rows of one view type of a provider multi-adapter.
package s3;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import m3.h_2;

public abstract class a_2 {
    private h_2<?, ?> mAdapter;

    public void setAdapter(h_2<?, ?> adapter) {
        mAdapter = adapter;
    }

    public Context getContext() {
        return mAdapter.getContext();
    }

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, Object data);
}
