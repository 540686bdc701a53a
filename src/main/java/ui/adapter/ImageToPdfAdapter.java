/*
 * Lists images chosen for PDF conversion with a thumbnail, media name, file size, modified date
 * and check mark. Size and date are read from the file at the entry's path on each bind, and the
 * mark follows the entry's checked flag.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import cvhj.edtu.etu.R;

import app.binding.FileItemBaseBinding;

import util.DateFormatUtil;
import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ImageToPdfAdapter extends BaseDBRVAdapter<SelectMediaEntity, FileItemBaseBinding> {
    public ImageToPdfAdapter() {
        super(R.layout.item_rv_img_2_pdf_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<FileItemBaseBinding> holder, SelectMediaEntity selectMediaEntity) {
        super.convert(holder, selectMediaEntity);
        FileItemBaseBinding dataBinding = holder.getDataBinding();
        com.bumptech.glide.Glide.with(dataBinding.ivImage.getContext())
                .load(selectMediaEntity.getPath())
                .into(dataBinding.ivImage);
        dataBinding.tvName.setText(selectMediaEntity.getMediaName());
        dataBinding.tvSize.setText(FileUtil.getSize(selectMediaEntity.getPath()));
        dataBinding.tvCreateTime.setText(DateFormatUtil.format(FileUtil.getLastModified(selectMediaEntity.getPath()),
                "yyyy年MM月dd日"));
        // The mark reflects isChecked only at bind time, so toggling the flag needs a rebind of
        // that row.
        dataBinding.ivSelector.setSelected(selectMediaEntity.isChecked());
    }
}
