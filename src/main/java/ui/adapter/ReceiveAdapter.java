/*
 * Lists received transfer records. The record's type decides what the second and third texts and
 * the picture show, while the time text is set for every record.
 */
package ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.ItemTextBinding;

import bean.TransferRecord;

import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ReceiveAdapter extends BaseDBRVAdapter<TransferRecord, ItemTextBinding> {

    public ReceiveAdapter() {
        super(R.layout.item_receive_list, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ItemTextBinding> holder, TransferRecord dataBean) {
        super.convert(holder, dataBean);
        ItemTextBinding dataBinding = holder.getDataBinding();
        // Types 1 and 2 are file records: name and size come from the path, and Glide loads the
        // same path as the picture. Type 3 shows a contact's name and phone with a fixed icon. Any
        // other type updates only the time text.
        if (dataBean.type == 1 || dataBean.type == 2) {
            dataBinding.secondText.setText(FileUtil.getFileName(dataBean.path));
            dataBinding.thirdText.setText(FileUtil.getSize(dataBean.path));

            com.bumptech.glide.Glide.with(getContext())
                    .load(dataBean.path)
                    .into(dataBinding.imageView);
        } else if (dataBean.type == 3) {
            dataBinding.secondText.setText(dataBean.name);
            dataBinding.thirdText.setText(dataBean.phone);
            dataBinding.imageView.setImageResource(R.drawable.lainxiren1);
        }
        dataBinding.firstText.setText(dataBean.time);
    }
}
