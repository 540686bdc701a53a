// Stand-in for the title-bar library's ITextStyle: the look a title bar asks of a style.
package titlebar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public interface ITextStyle {
    TextView createLeftTextView(Context context);

    TextView createMarqueeTextView(Context context);

    TextView createRightTextView(Context context);

    View createDividerView(Context context);

    Drawable getBackgroundDrawable(Context context);
}
