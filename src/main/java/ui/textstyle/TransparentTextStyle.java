/*
 * A style for title bars drawn over other content. The bar background is fully transparent, side
 * and title text are white, and the back arrow is the white variant. The side buttons get a
 * translucent dark overlay when pressed or focused. It builds on TextStyleBase through super calls
 * and is the parent of RippleTextStyle, which replaces only the side buttons' backgrounds.
 */
package ui.textstyle;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.TextView;

import cvhj.edtu.etu.R;

import titlebar.StateDrawable;

public class TransparentTextStyle extends TextStyleBase {
    @Override
    public View createDividerView(Context context) {
        View view = super.createDividerView(context);
        view.setBackground(new ColorDrawable(0xFFECECEC));
        // INVISIBLE rather than GONE keeps the divider's one-pixel space, so the bar lays out the
        // same as styles that show it.
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    @Override
    public TextView createLeftTextView(Context context) {
        TextView textView = super.createLeftTextView(context);
        textView.setTextColor(Color.WHITE);
        Drawable bg0 = new ColorDrawable(0);
        Drawable bg1 = new ColorDrawable(0x22000000);
        Drawable bgPrs = new ColorDrawable(0x22000000);
        StateListDrawable background = new StateDrawable();
        // Entries are matched top to bottom, so pressed and focused must precede the empty set
        // that matches every state.
        background.addState(new int[] {android.R.attr.state_pressed}, bgPrs);
        background.addState(new int[] {android.R.attr.state_focused}, bg1);
        background.addState(new int[] {}, bg0);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public TextView createRightTextView(Context context) {
        TextView textView = super.createRightTextView(context);
        textView.setTextColor(Color.WHITE);
        Drawable bg0 = new ColorDrawable(0);
        Drawable bg1 = new ColorDrawable(0x22000000);
        Drawable bgPrs = new ColorDrawable(0x22000000);
        StateListDrawable background = new StateDrawable();
        // Same ordering rule as the left button.
        background.addState(new int[] {android.R.attr.state_pressed}, bgPrs);
        background.addState(new int[] {android.R.attr.state_focused}, bg1);
        background.addState(new int[] {}, bg0);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public Drawable getArrowDrawable(Context context) {
        return loadDrawable(context, R.drawable.bar_arrows_left_white);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Colour 0 is fully transparent, letting the content behind the bar show through.
        return new ColorDrawable(0);
    }

    @Override
    public TextView createMarqueeTextView(Context context) {
        TextView textView = super.createMarqueeTextView(context);
        textView.setTextColor(0xFFFFFFFF);
        return textView;
    }
}
