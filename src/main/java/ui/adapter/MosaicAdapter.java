/*
 * Shows mosaic pattern images from strings that Glide loads, with a single selected position.
 * convert loads the image, and onBindViewHolder shows a selector overlay only on the row whose
 * position equals selectedPosition.
 */
package ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.ImageSelectorBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class MosaicAdapter extends
        BaseDBRVAdapter<String, ImageSelectorBinding> {
    /**
     * The value -1 matches no position, so no selector shows. Code that changes it must notify
     * both the old and the new row so that both selectors rebind.
     */
    public int selectedPosition = -1; // 默认没有选中项

    public MosaicAdapter() {
        super(R.layout.item_ie_mosaic_img, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageSelectorBinding> holder, String att) {
        ImageSelectorBinding dataBinding = holder.getDataBinding();
        com.bumptech.glide.Glide.with(dataBinding.imageView)
                .c()
                .load(att)
                .into(dataBinding.imageView);
    }

    @Override
    public void onBindViewHolder(BaseDataBindingHolder<ImageSelectorBinding> holder,
                                 int position) {
        // super runs the item binding first, and then the selector visibility is applied by
        // position. INVISIBLE keeps the cell size unchanged.
        super.onBindViewHolder(holder, position);
        ImageSelectorBinding dataBinding = holder.getDataBinding();
        dataBinding.selectorView.setVisibility(selectedPosition == position ? View.VISIBLE :
                View.INVISIBLE);
    }
}
