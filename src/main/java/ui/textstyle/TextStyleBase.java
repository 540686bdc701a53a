/*
 * Base factory for title bar pieces. It builds left, centre and right TextViews and a bottom
 * divider with shared layout, single-line and text-size settings. Colours, backgrounds and the
 * back arrow are left to subclasses, which call these methods first and then restyle the result.
 * createLeftTextView calls the abstract getArrowDrawable, so each subclass chooses the arrow icon.
 */
package ui.textstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import titlebar.ITextStyle;

public abstract class TextStyleBase implements ITextStyle {
    /**
     * Called from inside createLeftTextView, so a subclass must be able to return its drawable
     * before the view exists.
     */
    public abstract Drawable getArrowDrawable(Context context);

    @Override
    public TextView createLeftTextView(Context context) {
        TextView textView = new TextView(context);
        // The arrow goes in the left compound slot at its intrinsic size; a null result shows no
        // arrow.
        textView.setCompoundDrawablesWithIntrinsicBounds(getArrowDrawable(context), null, null, null);
        // FrameLayout params with START gravity pin the button to the leading edge and fill the
        // bar's height, with width following the content.
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setFocusable(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Converts 2dp to pixels for the gap between arrow and text. At density 3.0 this gives
        // 6px. At density 2.625 it gives 5.25, which the int cast truncates to 5.
        textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            textView.getResources().getDisplayMetrics()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    @Override
    public TextView createMarqueeTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER_HORIZONTAL));
        textView.setGravity(Gravity.CENTER);
        textView.setFocusable(true);
        textView.setSingleLine();
        // A marquee needs single-line text, which the previous line sets.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the scrolling forever instead of stopping after a count.
        textView.setMarqueeRepeatLimit(-1);
        // The marquee scrolls only while the view is selected or focused, so selecting it here
        // starts scrolling without taking focus.
        textView.setSelected(true);
        textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            textView.getResources().getDisplayMetrics()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return textView;
    }

    @Override
    public TextView createRightTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setFocusable(true);
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setCompoundDrawablePadding((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
            textView.getResources().getDisplayMetrics()));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return textView;
    }

    // 判断该实例是否有内容
    public static boolean hasContent(TextView textView) {
        // Non-empty text counts as content; null or empty text falls through to the drawable
        // check.
        if (!TextUtils.isEmpty(textView.getText()))
            return true;
        // getCompoundDrawables returns the left, top, right and bottom slots. Any non-null slot
        // counts, so a view showing only the arrow still has content.
        for (Drawable drawable : textView.getCompoundDrawables())
            if (drawable != null)
                return true;
        // Reached only when there is no text and all four slots are null.
        return false;
    }

    public static Drawable loadDrawable(Context context, int id) {
        // The drawable is loaded with the context's theme, so drawables that reference theme
        // attributes resolve against this context.
        return context.getResources().getDrawable(id, context.getTheme());
    }

    @Override
    public View createDividerView(Context context) {
        View view = new View(context);
        // The height is 1 pixel, not 1dp, so the divider stays one device pixel thick at every
        // density. BOTTOM gravity places it along the bar's lower edge.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            1, Gravity.BOTTOM));
        return view;
    }
}
