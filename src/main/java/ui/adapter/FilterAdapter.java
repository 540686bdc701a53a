/*
 * Renders filter choices as an icon with a caption. The selected filter gets a tinted caption and
 * a visible mark, and the others get a muted caption and a hidden mark.
 */
package ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.AvatarCardBindingBase;

import bean.FilterBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FilterAdapter extends BaseDBRVAdapter<FilterBean, AvatarCardBindingBase> {

    public FilterAdapter() {
        super(R.layout.item_filter, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<AvatarCardBindingBase> baseDataBindingHolder, FilterBean personBean) {
        super.convert(baseDataBindingHolder, personBean);
        AvatarCardBindingBase dataBinding = baseDataBindingHolder.getDataBinding();
        dataBinding.nameView.setText(personBean.name);
        dataBinding.avatarView.setImageResource(personBean.iconRes);
        // Both branches set both the mark and the text colour, because a recycled holder may carry
        // the other state. INVISIBLE keeps the mark's space so the cell layout doesn't shift.
        if (personBean.selected) {
            dataBinding.nameView.setTextColor(Color.parseColor("#8A80FF"));
            dataBinding.imageView.setVisibility(View.VISIBLE);
        } else {
            dataBinding.imageView.setVisibility(View.INVISIBLE);
            dataBinding.nameView.setTextColor(Color.parseColor("#A9A8BA"));
        }
    }
}
