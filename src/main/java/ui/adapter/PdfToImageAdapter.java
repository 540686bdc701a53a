/*
 * Lists media entries for PDF-to-image conversion. Three text views are filled from the entry's
 * name, the file size and the last-modified date read at its path, and the selector reflects the
 * entry's selected flag.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.ImageTextBaseBinding;

import util.DateFormatUtil;
import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;

public class PdfToImageAdapter
        extends BaseDBRVAdapter<MediaInfo, ImageTextBaseBinding> {
    public PdfToImageAdapter() {
        super(R.layout.item_rv_pdf_2_img_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ImageTextBaseBinding> holder, MediaInfo file) {
        super.convert(holder, file);
        ImageTextBaseBinding dataBinding = holder.getDataBinding();
        dataBinding.sizeText.setText(file.getName());
        dataBinding.timeText.setText(FileUtil.getSize(file.getPath()));
        // The date prints as year, month and day, each followed by its Chinese unit character.
        dataBinding.nameText.setText(DateFormatUtil.format(FileUtil.getLastModified(file.getPath()),
                "yyyy年MM月dd日"));
        // The selection mark (the base keeps the ivSelector view as ivImage) mirrors
        // file.isSelected(). Rebind after changing it.
        dataBinding.ivImage.setSelected(file.isSelected());
    }
}
