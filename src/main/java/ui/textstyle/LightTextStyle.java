/*
 * A light-on-dark title bar style. It recolours the views TextStyleBase builds: semi-transparent
 * white text, a translucent white overlay on the side buttons when pressed or focused, a white
 * divider, a white back arrow and a black bar background. Every override calls super first, so
 * layout, text size and ellipsis come from the base unchanged.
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

public class LightTextStyle extends TextStyleBase {
    @Override
    public View createDividerView(Context context) {
        View view = super.createDividerView(context);
        view.setBackground(new ColorDrawable(Color.WHITE));
        return view;
    }

    @Override
    public TextView createLeftTextView(Context context) {
        TextView textView = super.createLeftTextView(context);
        textView.setTextColor(0xCCFFFFFF);
        Drawable bg0 = new ColorDrawable(0);
        Drawable bg1 = new ColorDrawable(0x66FFFFFF);
        Drawable bgPrs = new ColorDrawable(0x66FFFFFF);
        StateListDrawable background = new StateDrawable();
        // Order matters, because the first matching entry wins. The empty state set matches every
        // state, so placing it before pressed or focused would hide both overlays.
        background.addState(new int[] {android.R.attr.state_pressed}, bgPrs);
        background.addState(new int[] {android.R.attr.state_focused}, bg1);
        background.addState(new int[] {}, bg0);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public TextView createRightTextView(Context context) {
        TextView textView = super.createRightTextView(context);
        textView.setTextColor(0xCCFFFFFF);
        Drawable bg0 = new ColorDrawable(0);
        Drawable bg1 = new ColorDrawable(0x66FFFFFF);
        Drawable bgPrs = new ColorDrawable(0x66FFFFFF);
        // Same pressed, focused, catch-all order as the left button.
        StateListDrawable background = new StateDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, bgPrs);
        background.addState(new int[]{android.R.attr.state_focused}, bg1);
        background.addState(new int[]{}, bg0);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public Drawable getArrowDrawable(Context context) {
        // The white arrow variant keeps the back icon visible against the black background.
        return loadDrawable(context, R.drawable.bar_arrows_left_white);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        return new ColorDrawable(Color.BLACK);
    }

    @Override
    public TextView createMarqueeTextView(Context context) {
        TextView textView = super.createMarqueeTextView(context);
        // The title text gets a higher alpha than the side buttons, so it stands out more.
        textView.setTextColor(0xEEFFFFFF);
        return textView;
    }
}
