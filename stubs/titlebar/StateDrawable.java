// Stand-in for the title-bar library's StateDrawable: a state-list background for the bar's views.
package titlebar;

import android.graphics.drawable.StateListDrawable;

public class StateDrawable extends StateListDrawable {
}
