/*
 * Shows stickers as rounded images. Glide loads each StickerBean's image field into the cell's
 * round image view on every bind, and the adapter keeps no selection state.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.RoundImageBaseBinding;

import bean.StickerBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class StickerAdapter extends BaseDBRVAdapter<StickerBean, RoundImageBaseBinding> {

    public StickerAdapter() {
        super(R.layout.item_sticker, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<RoundImageBaseBinding> baseDataBindingHolder, StickerBean personBean) {
        super.convert(baseDataBindingHolder, personBean);
        RoundImageBaseBinding dataBinding = baseDataBindingHolder.getDataBinding();
        // Scoping Glide to the view ties the request to that view's lifecycle.
        com.bumptech.glide.Glide.with(dataBinding.roundImage).
                load(personBean.image)
                .into(dataBinding.roundImage);
    }
}
