// Stand-in for the app-template library's StkEmptyProvider: a blank row of the given height (dp),
// of its own view type, which no data row of these lists has.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkEmptyProvider extends s3.a_2 {
    public static final int TYPE_EMPTY = -1;
    private final int mHeightDp;

    public StkEmptyProvider(int heightDp) {
        mHeightDp = heightDp;
    }

    @Override
    public int getItemViewType() {
        return TYPE_EMPTY;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        float density = getContext().getResources().getDisplayMetrics().density;
        helper.itemView.getLayoutParams().height = (int) (mHeightDp * density);
    }
}
