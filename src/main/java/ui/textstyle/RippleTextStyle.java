/*
 * Extends the transparent style but replaces the side buttons' colour state list with the theme's
 * selectableItemBackground. If the theme doesn't resolve that attribute, the inherited
 * TransparentTextStyle background stays.
 */
package ui.textstyle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

public class RippleTextStyle extends TransparentTextStyle {

    @Override
    public TextView createLeftTextView(Context context) {
        TextView textView = super.createLeftTextView(context);
        // A new drawable is fetched per view, so the two buttons don't share one background
        // object.
        Drawable background = getSelectableBackground(context);
        if (null != background)
            textView.setBackground(background);
        return textView;
    }

    @Override
    public TextView createRightTextView(Context context) {
        TextView textView = super.createRightTextView(context);
        Drawable background = getSelectableBackground(context);
        if (null != background)
            textView.setBackground(background);
        return textView;
    }

    public Drawable getSelectableBackground(Context context) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs true follows attribute references down to a final resource id. When
        // resolution fails, the method returns null and callers keep the background they already
        // have.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            // The drawable is loaded with the theme, so theme attributes inside it resolve for
            // this context.
            return context.getResources().getDrawable(resourceId, context.getTheme());
        } else
            return null;
    }

}
