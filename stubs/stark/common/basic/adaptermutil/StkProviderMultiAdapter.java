// Stand-in for the app-template library's StkProviderMultiAdapter: a list adapter whose rows are
// bound by item providers, chosen by view type; data rows are view type 1.
package stark.common.basic.adaptermutil;

import android.util.SparseArray;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import m3.h_2;

public class StkProviderMultiAdapter<T> extends h_2<T, BaseViewHolder> {
    public static final int TYPE_DATA = 1;
    private final SparseArray<s3.a_2> mProviders = new SparseArray<>();

    public StkProviderMultiAdapter() {
        super(0);
    }

    /** spanCount: the columns of the grid the list is shown in. */
    public StkProviderMultiAdapter(int spanCount) {
        this();
    }

    public void addItemProvider(s3.a_2 provider) {
        provider.setAdapter(this);
        mProviders.put(provider.getItemViewType(), provider);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_DATA;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return mProviders.get(viewType).getLayoutId();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        mProviders.get(getItemViewType(position)).convert(holder, getItem(position));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
    }
}
