/*
 * Robolectric tests for small parts: a solver goal row, StringConcat and Pair, a bounded
 * SynchronizedPool, the title-bar text styles, a flat-buffer Table reader, and the Table's pie
 * hit-testing and drawing. Each test builds its input by hand and asserts the exact values that
 * the parts return or draw.
 */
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
import app.render.DefaultTable;
import app.render.Table;
import app.style.DataTable;
import app.style.Plot;
import app.style.PlotState;
import app.style.Series;
import app.style.Surface;
import app.core.SynchronizedPool;
import app.solver.GoalRow;
import app.solver.LinearSystem;
import app.solver.Row;
import app.solver.SolverVariable;
import app.solver.StringConcat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import render.output.ArgbColor;
import render.output.DrawingUtil;
import render.output.EdgePoint;
import render.output.Orientation;
import render.output.Rectangle;
import render.output.Transform;
import ui.textstyle.DarkTextStyle;
import ui.textstyle.RippleTextStyle;
import ui.textstyle.TextStyleBase;
import ui.textstyle.TransparentTextStyle;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    /**
     * Makes a new SolverVariable with its index set by hand, since the goal row orders and prints
     * its entries by index.
     */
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
        // An empty goal row has no pivot to offer.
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
        // y, weighted -2, is expected as the pivot.
        assertSame(y, goal.pickPivot(sys, new boolean[4]));
        boolean[] excluded = new boolean[4];
        excluded[3] = true;
        // With index 3 (y) excluded, nothing is picked, so z with its weight of 0.5 does not
        // qualify.
        assertNull(goal.pickPivot(sys, excluded));
    }

    @Test
    public void concatAndPair() {
        // A null second part is written as the text "null".
        assertEquals("anull", StringConcat.concat("a", null).toString());
        assertEquals(new Pair<>("a", null), new Pair<>("a", null));
        assertNotEquals(new Pair<>("a", "b"), new Pair<>("b", "a"));
        // The swapped pairs are unequal but are expected to share a hash code.
        assertEquals(new Pair<>("a", "b").hashCode(), new Pair<>("b", "a").hashCode());
    }

    @Test
    public void synchronizedPoolIsLastInFirstOutAndBounded() {
        SynchronizedPool<String> pool = new SynchronizedPool<>(2);
        assertTrue(pool.release("1"));
        assertTrue(pool.release("2"));
        assertFalse(pool.release("3"));
        // acquire hands back the most recently released item first, and null once the pool is
        // empty.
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
        // Index 0 of getCompoundDrawables is the left drawable.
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

    @Test
    public void tableReadsFlatBufferTable() {
        ByteBuffer bb = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
        // Test layout: the table at 100 stores 20, which places its vtable at 80 with size 8 and
        // field slot 4 holding 12; 112 holds 4 and 116 holds 3.
        bb.putInt(100, 20).putShort(80, (short) 8).putShort(84, (short) 12).putInt(112, 4).putInt(116, 3);
        Table table = new DefaultTable();
        table.init(100, bb);
        // Slot 4 reads the vtable short at 80 + 4 = 84, which gives 12.
        assertEquals(12, table.getOffset(4));
        // 10 lies beyond the 8-byte vtable, so the field counts as absent and 0 is returned.
        assertEquals(0, table.getOffset(10));
        // 100 + 12 = 112 holds 4, which leads to 112 + 4 = 116, where 3 is read.
        assertEquals(3, table.indirect(12));
    }

    static long pt(float x, float y) {
        return DrawingUtil.packFloats(x, y);
    }

    @Test
    public void tableHitTestsSlicesAndRings() {
        long o = pt(0, 0);
        assertEquals(45, Table.angleBetween(pt(1, 1), o), 1e-6);
        assertTrue(Table.isInsideSimple(pt(1, 1), o, 0, 90, 5, 5, Float.NaN));
        // (3, 4) is exactly 5 from the origin, so a point on the outer radius still counts as
        // inside.
        assertTrue(Table.isInsideSimple(pt(3, 4), o, 0, 90, 5, 5, Float.NaN));
        // (1, -1) lies at -45 degrees, outside the 0 to 90 slice.
        assertFalse(Table.isInsideSimple(pt(1, -1), o, 0, 90, 5, 5, Float.NaN));
        // (0.5, 0.5) is about 0.71 from the centre, which is inside the inner radius of 1, so the
        // point is not in the ring.
        assertFalse(Table.isInsideRegion(pt(0.5f, 0.5f), o, 0, 90, 5, 5, 1, 1));
        // a slice across 0 degrees, given with a negative sweep
        assertTrue(Table.isInsideSimple(pt(1, -1), o, 60, -120, 5, 5, Float.NaN));
        assertTrue(Table.isInsideSimple(pt(1, 1), o, 60, -120, 5, 5, Float.NaN));
        // A start of 60 with a sweep of -120 spans -60 to 60 degrees: 45 and -45 fall inside,
        // while 180 for (-1, 0) does not.
        assertFalse(Table.isInsideSimple(pt(-1, 0), o, 60, -120, 5, 5, Float.NaN));
        Rectangle trimmed = Table.adjustRect(new Rectangle(0, 0, 100, 50), -10);
        // At -10 the rectangle is trimmed by 4.1667 at the top and by 2 × 4.1667 in height (50 -
        // 8.333 = 41.667); at 90 the height stays 50.
        assertEquals(4.1667f, trimmed.y, 1e-3);
        assertEquals(41.667f, trimmed.height, 1e-3);
        assertEquals(50f, Table.adjustRect(new Rectangle(0, 0, 100, 50), 90).height, 0);
    }

    @Test
    public void tableDrawsPieSlices() {
        Surface surface = new Surface();
        Series series = new Series(new DataTable(new ArgbColor(255, 0, 0, 255)));
        series.pointProperties.add(new DataTable(new ArgbColor(255, 255, 0, 0)));
        Table table = new Table(series, new Plot(new PlotState(2), surface));
        Rectangle outer = new Rectangle(0, 0, 100, 100);
        // A 0 to 90 slice of a 100 by 100 rectangle, with an empty inner rectangle.
        table.drawRegion(0, 90, outer, Rectangle.EMPTY, 0);
        // The first shape takes the red of the point properties rather than the series blue.
        assertEquals(255, surface.shapes.get(0).fill.color.getRed());
        Rectangle quarter = surface.shapes.get(0).bounds; // the wedge from the centre to 3 and 6 o'clock
        assertEquals(50f, quarter.x, 1e-3);
        assertEquals(50f, quarter.width, 1e-3);
        table.drawSegment(outer, new Transform(1, 0, 0, 1, 0, 10), 1, 0, 180);
        assertEquals(94f, surface.shapes.get(1).fill.clip.height, 1e-3); // overlap grown by the padding
        // The second shape's fill is the series blue, so its red is 0.
        assertEquals(0, surface.shapes.get(1).fill.color.getRed());
        EdgePoint a = new EdgePoint(outer, 0, 90), b = new EdgePoint(new Rectangle(0, 10, 100, 100), 0, 90);
        table.drawPair(new Orientation(90, 0), a, b, 0);
        assertEquals(2, surface.shapes.size()); // no tilt, nothing drawn
        table.drawPair(new Orientation(120, 30), a, b, 0);
        // Tilting the orientation draws two more shapes, of widths 75 and 50.
        assertEquals(75f, surface.shapes.get(2).fill.width, 0);
        assertEquals(50f, surface.shapes.get(3).fill.width, 0);
    }
}
