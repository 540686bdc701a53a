/*
 * Shows pen colour swatches from integer colours. Each cell's background shape is filled with the
 * colour, and a mark shows only on the selected entry.
 */
package ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.ColorPickerBindingBase;

import bean.PenColorBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SolidColorAdapter extends BaseDBRVAdapter<PenColorBean, ColorPickerBindingBase> {

    public SolidColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ColorPickerBindingBase> baseDataBindingHolder, PenColorBean personBean) {
        super.convert(baseDataBindingHolder, personBean);
        ColorPickerBindingBase dataBinding = baseDataBindingHolder.getDataBinding();
        // mutate() keeps the recolour on this view's drawable alone. The colour int is used as-is,
        // so unlike HexColorAdapter no parsing step can fail.
        GradientDrawable imageViewBackground = (GradientDrawable) dataBinding.firstImage.getBackground().mutate();
        imageViewBackground.setColor(personBean.color);

        // GONE removes the mark from layout entirely when the entry isn't selected.
        dataBinding.secondImage.setVisibility(personBean.selected ? View.VISIBLE : View.GONE);
    }
}
