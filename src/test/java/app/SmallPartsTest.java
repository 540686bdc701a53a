package app;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.Pair;
import app.core.SynchronizedPool;
import app.solver.GoalRow;
import app.solver.LinearSystem;
import app.solver.Row;
import app.solver.SolverVariable;
import app.solver.StringConcat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.textstyle.DarkTextStyle;
import ui.textstyle.RippleTextStyle;
import ui.textstyle.TextStyleBase;
import ui.textstyle.TransparentTextStyle;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    static SolverVariable var(int index) {
        SolverVariable v = new SolverVariable(0);
        v.index = index;
        return v;
    }

    @Test
    public void goalRowSubstitutesRowKeepsIndexOrderAndPicksPivot() {
        SolverVariable x = var(1), y = var(3), z = var(2);
        x.state = 3;
        GoalRow goal = new GoalRow(null);
        goal.initialize(x);
        LinearSystem sys = new LinearSystem();
        assertNull(goal.pickPivot(sys, new boolean[4]));
        Row def = new Row(null); // x = 5 - 2y + 0.5z
        def.variable = x;
        def.constant = 5f;
        def.variables.add(y, -2f);
        def.variables.add(z, 0.5f);
        goal.updateFromRow(sys, def, false);
        // z (index 2) now comes before y (index 3); x has left the row
        assertTrue(goal.toString(), goal.toString().endsWith(
                ": [ 0.0 0.0 0.0 0.5 0.0 0.0 0.0 0.0 0.0 ] 2 [ 0.0 0.0 0.0 -2.0 0.0 0.0 0.0 0.0 0.0 ] 3 "));
        assertFalse(x.inRow);
        assertSame(y, goal.pickPivot(sys, new boolean[4]));
        boolean[] excluded = new boolean[4];
        excluded[3] = true;
        assertNull(goal.pickPivot(sys, excluded));
    }

    @Test
    public void concatAndPair() {
        assertEquals("anull", StringConcat.concat("a", null).toString());
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", "b"), new Pair<>("b", "a"));
        assertEquals(new Pair<>("a", "b").hashCode(), new Pair<>("b", "a").hashCode());
    }

    @Test
    public void synchronizedPoolIsLastInFirstOutAndBounded() {
        SynchronizedPool<String> pool = new SynchronizedPool<>(2);
        assertTrue(pool.release("1"));
        assertTrue(pool.release("2"));
        assertFalse(pool.release("3"));
        assertEquals("2", pool.acquire());
        assertEquals("1", pool.acquire());
        assertNull(pool.acquire());
    }

    @Test
    public void textStylesBuildTitleBarViews() {
        Activity ctx = Robolectric.buildActivity(Activity.class).setup().get();
        DarkTextStyle dark = new DarkTextStyle();
        TextView left = dark.createLeftTextView(ctx);
        assertEquals(0xFF666666, left.getCurrentTextColor());
        assertNotNull(left.getCompoundDrawables()[0]);
        assertEquals(TextUtils.TruncateAt.END, left.getEllipsize());
        assertTrue(left.getBackground() instanceof StateListDrawable);
        TextView title = dark.createMarqueeTextView(ctx);
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.getEllipsize());
        assertTrue(title.isSelected());
        assertEquals(0xFFA4A4A4, dark.createRightTextView(ctx).getCurrentTextColor());
        View divider = dark.createDividerView(ctx);
        assertEquals(1, divider.getLayoutParams().height);
        assertEquals(0xFFECECEC, ((ColorDrawable) divider.getBackground()).getColor());
        assertEquals(0xFFFFFFFF, ((ColorDrawable) dark.getBackgroundDrawable(ctx)).getColor());
        assertEquals(View.INVISIBLE, new TransparentTextStyle().createDividerView(ctx).getVisibility());
        assertTrue(new RippleTextStyle().createRightTextView(ctx).getBackground() instanceof RippleDrawable);
        assertFalse(TextStyleBase.hasContent(title));
        assertTrue(TextStyleBase.hasContent(left));
    }
}
