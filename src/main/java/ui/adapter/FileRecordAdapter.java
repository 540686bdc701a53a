/*
 * Shows saved files as rows with a thumbnail, name, size and last-modified date. PDF files get a
 * fixed drawable instead of a loaded preview, and every other file is handed to Glide by its path.
 * Size and date are read from the file at that path on each bind.
 */
package ui.adapter;

import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.EditableFileItemBaseBinding;

import java.io.File;
import java.util.Locale;

import util.DateFormatUtil;
import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FileRecordAdapter extends BaseDBRVAdapter<File, EditableFileItemBaseBinding> {
    public FileRecordAdapter() {
        super(R.layout.item_rv_change_record_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<EditableFileItemBaseBinding> holder, File file) {
        super.convert(holder, file);
        EditableFileItemBaseBinding dataBinding = holder.getDataBinding();

        RequestBuilder requestBuilder;
        // The extension is lower-cased with Locale.ROOT, so "scan.PDF" and "scan.pdf" both take
        // the drawable branch whatever the device language.
        if (!FileUtil.getExtension(file.getPath()).toLowerCase(Locale.ROOT).equals("pdf")) {
            requestBuilder = com.bumptech.glide.Glide.with(dataBinding.ivImage.getContext()).load(file.getPath());
        } else {
            requestBuilder = com.bumptech.glide.Glide.with(dataBinding.ivImage.getContext())
                    .load(Integer.valueOf(R.drawable.pdf1)); // 从 drawable 加载资源
        }
        requestBuilder.into(dataBinding.ivImage);
        dataBinding.tvName.setText(file.getName());
        dataBinding.tvSize.setText(FileUtil.getSize(file.getPath()));
        // The pattern prints year, month and day, each followed by its Chinese unit character.
        dataBinding.tvCreateTime.setText(DateFormatUtil.format(FileUtil.getLastModified(file.getPath()),
                "yyyy年MM月dd日"));
    }
}
