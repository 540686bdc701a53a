/*
 * A dark-on-light title bar style. Each create method calls super first, so layout, text size and
 * ellipsis come from TextStyleBase, and this class changes only colours and backgrounds. It gives
 * grey text, a faint dark overlay on the side buttons when pressed or focused, a light divider, a
 * black back arrow and a white bar background.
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

public class DarkTextStyle extends TextStyleBase {
    @Override
    public View createDividerView(Context context) {
        View view = super.createDividerView(context);
        view.setBackground(new ColorDrawable(0xFFECECEC));
        return view;
    }

    @Override
    public TextView createLeftTextView(Context context) {
        TextView textView = super.createLeftTextView(context);
        textView.setTextColor(0xFF666666);
        // Colour 0 makes the idle background fully transparent, so only pressed or focused buttons
        // show an overlay.
        Drawable bg0 = new ColorDrawable(0);
        Drawable bg1 = new ColorDrawable(0x0C000000);
        Drawable bgPrs = new ColorDrawable(0x0C000000);
        // A StateListDrawable matches states in insertion order and the first match wins. Pressed
        // must come before focused, and the empty state set must be last because it matches
        // anything. A view that is both pressed and focused therefore shows bgPrs.
        StateListDrawable background = new StateDrawable();
        background.addState(new int[] {android.R.attr.state_pressed}, bgPrs);
        background.addState(new int[] {android.R.attr.state_focused}, bg1);
        background.addState(new int[] {}, bg0);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public TextView createRightTextView(Context context) {
        TextView textView = super.createRightTextView(context);
        textView.setTextColor(0xFFA4A4A4);
        Drawable bg0 = new ColorDrawable(0);
        Drawable bg1 = new ColorDrawable(0x0C000000);
        Drawable bgPrs = new ColorDrawable(0x0C000000);
        // Same order rule as the left button: pressed, then focused, then the catch-all empty set
        // last.
        StateListDrawable background = new StateDrawable();
        background.addState(new int[]{android.R.attr.state_pressed}, bgPrs);
        background.addState(new int[]{android.R.attr.state_focused}, bg1);
        background.addState(new int[]{}, bg0);
        textView.setBackground(background);
        return textView;
    }

    @Override
    public Drawable getArrowDrawable(Context context) {
        // Supplies the arrow that TextStyleBase.createLeftTextView puts in the left compound slot.
        return loadDrawable(context, R.drawable.bar_arrows_left_black);
    }

    @Override
    public Drawable getBackgroundDrawable(Context context) {
        // Opaque white fills the whole bar behind the three text views.
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public TextView createMarqueeTextView(Context context) {
        TextView textView = super.createMarqueeTextView(context);
        textView.setTextColor(0xFF222222);
        return textView;
    }
}
