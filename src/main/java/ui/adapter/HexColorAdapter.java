/*
 * Shows colour swatches described by strings. Each cell's background shape is filled with the
 * parsed colour, and a mark appears only on the selected swatch.
 */
package ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import cvhj.edtu.etu.R;

import app.binding.ColorPickerBindingBase;

import bean.ColorBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class HexColorAdapter extends BaseDBRVAdapter<ColorBean, ColorPickerBindingBase> {

    public HexColorAdapter() {
        super(R.layout.item_color_style, 0);
    }

    @Override
    public void convert(BaseDataBindingHolder<ColorPickerBindingBase> baseDataBindingHolder, ColorBean personBean) {
        super.convert(baseDataBindingHolder, personBean);
        ColorPickerBindingBase dataBinding = baseDataBindingHolder.getDataBinding();
        // mutate() gives this view its own drawable state. Without it, recolouring one swatch
        // would also change others that share the same background resource.
        GradientDrawable imageViewBackground = (GradientDrawable) dataBinding.firstImage.getBackground().mutate();
        // Color.parseColor throws IllegalArgumentException for strings it can't parse, such as
        // "FF0000" without its '#'.
        imageViewBackground.setColor(Color.parseColor(personBean.color));

        dataBinding.secondImage.setVisibility(personBean.selected ? View.VISIBLE : View.GONE);
    }
}
