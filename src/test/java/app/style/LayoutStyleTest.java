/*
 * Unit tests for the layout and style layer: column width allocation, opcode and element encoding,
 * text property codes, linked node lists, a block's work queue, table style filtering, sibling
 * lookup and inline line breaking. Each test builds its objects by hand and sets public fields
 * directly, then checks the results with JUnit asserts. The static helpers col, attrs and fill
 * only build fresh objects, so no state passes from one test to the next.
 */
package app.style;

import static org.junit.Assert.*;

import org.junit.Test;

public class LayoutStyleTest
{
	/**
	 * Builds a column slot whose preferred width equals its end, so a done flag, a weight, a
	 * minimum and an end describe each test column.
	 */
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
		// Splitting 1000 over three columns gives 333 each and leaves one unit over; the expected
		// 334 for the first column and 333 for the last put that unit at the front.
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
		// With AUTO width the resolved width is the 600 that computeMinimum reported, not the 1000
		// or 2000 given to the constructor.
		assertEquals(600, a.resolvedWidth);
		assertEquals(300, a.minimumTotal());
		// assignWidths returns false here, and redistributeSpan then reports 300 while the column
		// that is not done ends at its minimum of 100.
		assertFalse(a.assignWidths());
		assertEquals(300, a.redistributeSpan());
		assertEquals(100, cols.get(1).width);
		// a percent table width: 2500 of 5000 of 800 is 400
		assertEquals(400, new ColumnWidthAllocator(new SegmentList2(false), false, 800, 0, new StyleSpec(StyleSpec.PERCENT, 2500), 0).resolvedWidth);
	}

	@Test
	public void opcodeWriterEncodesProperties()
	{
		// The anonymous writer supplies two hooks: emitPending writes a boolean under code 900
		// plus the pending index, and emitBody flushes pending entries, writes a byte, then writes
		// a section that holds a delta and a message.
		OpcodeWriter w = new OpcodeWriter(new WriterConfig(new Header(), new IndexTable()))
		{
			public void emitPending(int idx) { writeBool(900 + idx, Boolean.TRUE); }

			public void emitBody()
			{
				flushPendingUntil(3);
				writeByteAt(11, 2);
				// beginSection returns a position that endSection needs to close the same section,
				// and the delta and the message written between the two calls form its content.
				long at = beginSection(13, 2);
				writeDeltaD(14, 5, 6, true);
				writeMessage(15, new FormatRef(0, ""));
				endSection(at);
			}
		};
		w.setPending(new int[] {2, 5});
		OpSource src = new OpSource();
		src.set(2, 300);
		src.set(5, 7);
		byte[] expected = {(byte) 0x86, 3, 1, 11, 0, 44, 13, 0, 6, 4, 0, 14, 0, 8, 0};
		// The expected bytes are compared whole, so any change to code order or section layout
		// inside emitBody breaks this assertion.
		assertArrayEquals(expected, w.encode(src));
		// The cursor ends at 1, one entry into the pending list {2, 5}, after
		// flushPendingUntil(3).
		assertEquals(1, w.cursor);
	}

	@Test
	public void elementWriterWritesRunRecords()
	{
		FontTable fonts = new FontTable();
		ElementWriter w = new ElementWriter(new DocumentWriter(new Header(), new IndexTable(), fonts, new FontScheme("Cambria", "Calibri")));
		RunProperties run = new RunProperties();
		// Property 12 holds revision info with a fixed epoch date, so the encoded bytes do not
		// depend on the clock.
		run.set(12, new RevisionInfo("ann", new java.util.Date(0)));
		run.set(60, 1);
		FontRef font = new FontRef();
		font.name = FontName.fromString("+mn-lt");
		run.set(230, font);
		SpecialCharState symbol = new SpecialCharState();
		symbol.symbolChar = 'A';
		symbol.symbolFont = "Symbol";
		byte[] expected = {0, 8, (byte) 0x81, 0x63, 0x48, 0, 0, 0x64, 0x68, 0, 0, 0, 0, 0, 0, 0, 0,
			0x09, 0x6A, 0, 0, 0x41, 0, 0x35, 0x08, 1, 0x4F, 0x4A, 1, 0};
		// wrapState turns the run properties and the symbol state into one record, and its data is
		// checked byte for byte.
		assertArrayEquals(expected, w.wrapState(run, symbol, false).data);
	}

	@Test
	public void textPropertiesByCode()
	{
		TextProperties tp = new TextProperties();
		PropertyOwner owner = new PropertyOwner();
		tp.owner = owner;
		DocumentContext ctx = new DocumentContext();
		// setValue and getValue address properties by numeric code, and the DocumentContext is
		// passed along on every call.
		PropertyMapper.setValue(tp, 190, 21, ctx);
		PropertyMapper.setValue(tp, 60, new BoolValue(true), ctx);
		PropertyMapper.setValue(tp, 120, new BoolValue(true), ctx);
		PropertyMapper.setValue(tp, 230, "Arial", ctx);
		PropertyMapper.setValue(tp, 270, "+mj-cs", ctx);
		// odd half-points keep their half: 21 is 10.5 pt, for the font size and for code 220
		assertEquals(21, PropertyMapper.getValue(tp, 190, ctx, false));
		PropertyMapper.setValue(tp, 220, 21, ctx);
		assertEquals(21, PropertyMapper.getValue(tp, 220, ctx, false));
		assertTrue(((BoolValue) PropertyMapper.getValue(tp, 60, ctx, false)).isTrue());
		// Code 110 was never set, yet reading it yields a false BoolValue instead of null.
		assertFalse(((BoolValue) PropertyMapper.getValue(tp, 110, ctx, false)).isTrue());
		assertEquals("Arial", ((FontName) PropertyMapper.getValue(tp, 230, ctx, false)).name);
		// a theme font falls back to its code
		assertEquals(131074, ((FontName) PropertyMapper.getValue(tp, 270, ctx, false)).themeCode);
		assertTrue(PropertyMapper.isSet(tp, 60));
		PropertyMapper.markProperty(tp, 110);
		PropertyMapper.markProperty(tp, 120);
		// After the sets and both marks, the owner's change list holds a single entry.
		assertEquals("[4]", owner.changes.toString());
	}

	@Test
	public void nodeListLaysOutAndUnlinksChildren()
	{
		final StringBuilder log = new StringBuilder();
		// onEmptied is overridden to log, so the test can see when the last child is unlinked.
		NodeList list = new NodeList() { public void onEmptied() { log.append("empty"); } };
		ListItem[] items = new ListItem[3];
		for (int i = 0; i < 3; i++)
		{
			final int n = i;
			items[i] = new ListItem() {
				public void prepare() { log.append('p').append(n); }
				public void finish() { log.append('f').append(n); }
			};
			// Inserting between last and null appends, so the items end up in the order 0, 1, 2.
			list.insertBetween(list.last, null, items[i]);
		}
		list.layoutAll();
		// layoutAll calls prepare on every child from the last back to the first, and only then
		// calls finish in the same order.
		assertEquals("p2p1p0f2f1f0", log.toString());
		// collectFrom returns the given item and the ones after it, here items 1 and 2.
		assertEquals(2, list.collectFrom(items[1]).size());
		list.unlink(items[1]);
		// Unlinking the middle item joins its neighbours directly.
		assertSame(items[2], items[0].next);
		list.unlink(items[0]);
		list.unlink(items[2]);
		assertTrue(log.toString().endsWith("empty"));
		assertNull(list.last);
	}

	/**
	 * A queue step that counts its runs and reports finished once it has run needed times; onRun
	 * lets a test act from inside the loop.
	 */
	static class Step extends Queue
	{
		int runs, needed;
		Runnable onRun;
		Step(int needed) { this.needed = needed; }
		public void run(PassState pass) { runs++; if (onRun != null) onRun.run(); }
		public boolean isFinished() { return runs >= needed; }
	}

	@Test
	public void blockLoopRunsWorkAndPendingQueue()
	{
		final AbstractTextBlock block = new AbstractTextBlock(null) { public int getDisplayType() { return 3; } };
		final StringBuilder delivered = new StringBuilder();
		final Pending.Target target = new Pending.Target() { public void deliver(Pending p) { delivered.append(p.data); } };
		Step a = new Step(2), b = new Step(1);
		a.next = b;
		// b adds a pending entry while the queue is running, to check that work added in the
		// middle of the loop is still delivered.
		b.onRun = new Runnable() { public void run() { block.addPending(null, new Pending(target, "late")); } };
		block.queue = a;
		block.addPending(null, new Pending(target, "early "));
		// processQueue runs a twice and b once, and it delivers both pending entries in the order
		// they were added; the block ends done, with its update depth back at 0.
		assertFalse(block.processQueue(null));
		assertEquals("early late", delivered.toString());
		assertEquals(2, a.runs);
		assertEquals(1, b.runs);
		assertTrue(block.done);
		assertEquals(0, block.updateDepth);
		// children go into one box of the block's display type
		ChildContext ctx = new ChildContext();
		// Both calls land in the same box, so the first child's next is the second child.
		Root first = block.createChildBox(ctx);
		Root second = block.createChildBox(ctx);
		assertEquals(3, ((ZeroBox) block.first).displayType);
		assertSame(first.next, second);
	}

	private static AttributeMap attrs(Object... kv)
	{
		return fill(new AttributeMap(), kv);
	}

	/**
	 * Reads kv as alternating Integer keys and values; a key that is not an Integer throws
	 * ClassCastException, and an odd count throws ArrayIndexOutOfBoundsException.
	 */
	private static AttributeMap fill(AttributeMap m, Object... kv)
	{
		for (int i = 0; i < kv.length; i += 2) m.set((Integer) kv[i], kv[i + 1]);
		return m;
	}

	@Test
	public void tableRowAndColumnStylesDropWhatTheyInheritOrTheStyleGives()
	{
		StyleSheet doc = new StyleSheet();
		StyleSet normal = doc.styles.getStyle(0, true);
		normal.rowAttributes.putAll(attrs(12, "a"));
		StyleBuilder builder = new StyleBuilder(new StyleContext(doc, doc));
		StyleSet grid = StyleSet.create(1);
		grid.rowAttributes.putAll(attrs(15, "c"));
		Range row = new Range();
		row.parent = new Range();
		row.style = grid;
		row.rowAttributes.putAll(attrs(12, "a", 14, "b", 15, "c"));
		row.rowAttributes.inherited = new AttributeSet.Inherited(fill(new RowAttributes(), 13, "y", 15, "c2"));
		// Of the row's three keys only 15 is dropped, the one the grid style gives with the same
		// value c; the inherited c2 does not keep it, and keys 12 and 14 stay.
		assertEquals(attrs(12, "a", 14, "b"), builder.buildRow(row, true));
		row.columnAttributes.putAll(attrs(1580, 100, 1620, 7));
		row.columnAttributes.inherited = new AttributeSet.Inherited(fill(new ColumnAttributes(), 1580, 100, 1630, 5));
		// Column key 1580 repeats the inherited value 100 and goes, while 1620 stays.
		assertEquals(attrs(1620, 7), builder.buildColumn(row, true));
		// a style that the document does not hold counts as built in: its key 190 that repeats the default 24 goes
		normal.rowAttributes.set(190, 24);
		grid.rowAttributes.set(190, 24);
		AttributeMap sized = fill(new RowAttributes(), 190, 24);
		builder.applyFilter(sized, grid, false);
		assertEquals(0, sized.getCount());
		doc.styles.tableStyles.add(grid);
		sized = fill(new RowAttributes(), 190, 24);
		builder.applyFilter(sized, grid, false);
		assertEquals(1, sized.getCount());
		// without a source style 0 the normal style gets the destination's defaults, as the bold one does
		StyleSheet dst = new StyleSheet();
		dst.styles.rowDefaults.set(12, "d");
		dst.styles.columnDefaults.set(1580, 9);
		StyleBuilder fromDefaults = new StyleBuilder(new StyleContext(new StyleSheet(), dst));
		assertEquals(attrs(12, "d"), fromDefaults.normalStyle.rowAttributes);
		assertEquals(attrs(1580, 9), fromDefaults.normalStyle.columnAttributes);
	}

	@Test
	public void walkerFindsNearestMatchingSiblingOrAncestor()
	{
		final SourceElement parent = new SourceElement(), sibling = new SourceElement(), element = new SourceElement();
		element.parent = parent;
		element.previousSibling = sibling;
		final java.util.Set<SourceElement> accepted = new java.util.HashSet<>();
		AbstractSiblingWalker walker = new AbstractSiblingWalker(new BlockContext()) {
			public int getDisplayType() { return 1; }
			public void walkForward(SourceElement e) { }
			public ElementMatch findMatch(SourceElement e, boolean strict) { return accepted.contains(e) ? new ElementMatch(e, null) : null; }
		};
		accepted.add(parent);
		// findNearestNodes returns two slots: a sibling match first and an ancestor match second.
		ElementMatch[] found = walker.findNearestNodes(element);
		assertNull(found[0]);
		assertSame(parent, found[1].element);
		accepted.add(sibling);
		found = walker.findNearestNodes(element);
		assertSame(sibling, found[0].element);
		// Once the sibling matches, the ancestor slot stays empty even though the parent still
		// matches.
		assertNull(found[1]);
	}

	@Test
	public void lineOfRunsBreaksBeforeTheRunThatPassesTheZoneLimit()
	{
		FlowBlock flow = new FlowBlock();
		flow.zone.kind = 1;
		flow.zone.extent = 500;
		flow.zone.limit = 250;
		RunGroup group = new RunGroup();
		group.block = flow;
		group.containerFormat = new ContainerFormat();
		flow.firstGroup = flow.lastGroup = group;
		InlineContainer line = new InlineContainer();
		InlineNode[] runs = new InlineNode[3];
		for (int i = 0; i < 3; i++)
		{
			InlineNode n = runs[i] = new InlineNode();
			n.group = group;
			n.offset = 100 * i;
			// Each run is 100 long and 100 wide, the runs sit at offsets 0, 100 and 200, and they
			// are chained in both directions.
			n.length = n.advance = 100;
			n.text = "abcde";
			n.format = new TextNodeFormat();
			n.container = line;
			if (i > 0) { n.previous = runs[i - 1]; runs[i - 1].next = n; }
		}
		group.tail = runs[2];
		line.endNode = runs[2];
		InlineLayout layout = InlineLayout.createFor(runs[0]);
		LayoutBox box = layout.computeLayout();
		// 300 units of runs in a 250 limit: the line ends after the second run, the third starts the next line
		assertSame(runs[1], layout.lastNode);
		assertFalse(layout.overflows);
		assertEquals(200, box.rect.height);
		assertSame(runs[2], runs[2].layout.firstNode);
		layout.attachNodes();
		// After attachNodes, createFor returns null for the first run.
		assertNull(InlineLayout.createFor(runs[0]));
		flow.lineFormat.spaceBefore = 20;
		// A space of 20 before the line moves the adjusted top to -20.
		assertEquals(-20, layout.adjustBounds(box).rect.y);
	}

	@Test
	public void rotatedLineTopCountsHalfTheTopBorderOfItsGroups()
	{
		FlowBlock flow = new FlowBlock();
		((FlowFormat) flow.format).direction = 2;
		FrameZone zone = new FrameZone();
		zone.height = 1000;
		flow.zone = zone;
		RunGroup group = new RunGroup();
		group.block = flow;
		flow.firstGroup = flow.lastGroup = group;
		BorderFormat format = new BorderFormat(), parent = new BorderFormat();
		parent.widths = new int[] {0, 40, 6, 0};
		parent.height = 100;
		format.parent = parent;
		group.style = format;
		InlineNode node = new InlineNode();
		node.group = group;
		// height 100 plus half the top border 40
		assertEquals(120, new InlineLayout(flow, node, node).measureTop(0, 0));
	}
}
