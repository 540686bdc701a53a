package app.style;

import static org.junit.Assert.*;

import org.junit.Test;

public class LayoutStyleTest
{
	private static ColumnSlot col(boolean done, int weight, int minimum, int end)
	{
		ColumnSlot c = new ColumnSlot();
		c.done = done;
		c.weight = weight;
		c.bounds.minimum = minimum;
		c.bounds.end = end;
		c.bounds.preferred = end;
		return c;
	}

	@Test
	public void columnsShareFixedWidthEvenly()
	{
		SegmentList2 cols = new SegmentList2(false);
		for (int i = 0; i < 3; i++) cols.segments.add(col(true, 0, 0, 100));
		ColumnWidthAllocator a = new ColumnWidthAllocator(cols, false, 0, 2000, new StyleSpec(StyleSpec.FIXED, 1000), 0);
		assertEquals(1000, a.finalWidth);
		assertTrue(a.assignWidths());
		assertEquals(334, cols.get(0).width);
		assertEquals(333, cols.get(2).width);
	}

	@Test
	public void percentColumnGetsItsShareOfAutoWidth()
	{
		SegmentList2 cols = new SegmentList2(false);
		cols.segments.add(col(true, 2500, 0, 200));
		cols.segments.add(col(false, 0, 100, 300));
		assertEquals(600, ColumnWidthAllocator.computeMinimum(cols));
		ColumnWidthAllocator a = new ColumnWidthAllocator(cols, false, 1000, 2000, new StyleSpec(StyleSpec.AUTO, 0), 0);
		assertEquals(600, a.resolvedWidth);
		assertEquals(300, a.minimumTotal());
		assertFalse(a.assignWidths());
		assertEquals(300, a.redistributeSpan());
		assertEquals(100, cols.get(1).width);
		// columns totalling 400 grow to the resolved 600 in proportion to their widths
		a.adjustToWidth(400, 0);
		assertEquals(450, cols.get(0).width);
		assertEquals(150, cols.get(1).width);
		// a percent table width: 2500 of 5000 of 800 is 400
		assertEquals(400, new ColumnWidthAllocator(new SegmentList2(false), false, 800, 0, new StyleSpec(StyleSpec.PERCENT, 2500), 0).resolvedWidth);
	}
}
