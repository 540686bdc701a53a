/*
 * Shows pickable photos. A StkEmptyProvider and a PictureProvider are registered, and the picture
 * provider draws rows of view type 1. Each such row loads the entry's path into a RoundImageView
 * and sets the selector from the checked flag.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.RoundImageView;

public class PhotoSelectAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {

    public PhotoSelectAdapter() {
        super(3);
        addItemProvider(new StkEmptyProvider(120));
        addItemProvider(new PictureProvider());
    }

    public class PictureProvider extends s3.a_2 {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_picture;
        }

        @Override
        public void convert(BaseViewHolder helper, Object data) {
            // The cast assumes only SelectMediaEntity items reach this provider; any other type
            // here throws ClassCastException.
            SelectMediaEntity item = (SelectMediaEntity) data;

            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(getContext())
                    .load(item.getPath())
                    .d(p2.k_2.c))
                    .into((RoundImageView) helper.getView(R.id.ivPictureImage));
            // This is updated on every bind so recycled cells match their entry. Change isChecked
            // and rebind the row to refresh the mark.
            helper.getView(R.id.ivSelector).setSelected(item.isChecked());
        }
    }
}
