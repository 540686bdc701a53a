/*
 * Binds each picked media entry to an album cell. Glide loads the image from the entry's path into
 * ivImage, and the selector icon's selected state follows the entry's checked flag.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import app.binding.ImageSelectBaseBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AlbumAdapter extends BaseDBRVAdapter<SelectMediaEntity,ImageSelectBaseBinding> {
    public AlbumAdapter() {
        super(R.layout.item_rv_choose_album_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageSelectBaseBinding> holder, SelectMediaEntity selectMediaEntity) {
        super.convert(holder, selectMediaEntity);
        ImageSelectBaseBinding dataBinding = holder.getDataBinding();
        com.bumptech.glide.Glide.with(dataBinding.ivImage.getContext())
                .load(selectMediaEntity.getPath())
                .into(dataBinding.ivImage);
        // This is set on every bind so a recycled cell takes the current entry's checked look.
        // After toggling isChecked, rebind the row to show the change.
        dataBinding.ivSelector.setSelected(selectMediaEntity.isChecked());
    }
}
