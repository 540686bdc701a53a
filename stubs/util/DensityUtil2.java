// Stand-in for the utility library's density helper (util.DensityUtil2): dp to pixels.
package util;

import android.content.res.Resources;

public final class DensityUtil2 {
    private DensityUtil2() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
