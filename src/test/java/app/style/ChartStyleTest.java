/*
 * Tests for the chart, colour and diagram readers and models in this package. Most tests feed an
 * XML fragment through XmlStream, often wrapped in a ReaderContext, to a static reader and then
 * assert on the fields of the objects it builds. Others set model fields by hand and check colour
 * transforms, deep copies, band computations and point queries. The graphic-frame tests assemble a
 * PartStore of linked parts. They check that parsing follows relationships into chart, drawing,
 * colour, style and layout parts, that unexpected tags are reported as warnings, and that the
 * context's stream and current shape are restored afterwards.
 */
package app.style;

import static org.junit.Assert.*;

import org.junit.Test;
import render.output.ArgbColor;

public class ChartStyleTest
{
	/**
	 * Declares the a prefix on each fragment's root, so the DrawingML elements parse with their
	 * namespace.
	 */
	private static final String A = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

	@Test
	public void readsColourWithTransforms()
	{
		XmlStream xml = new XmlStream("<a:srgbClr" + A + " val=\"FF0000\"><a:lumMod val=\"75000\"/><a:foo/><a:alpha val=\"50%\"/></a:srgbClr>");
		SrgbColor c = (SrgbColor) DmlColorParser.parseColor(xml, new ColorContext());
		assertEquals("FF0000", c.hexValue);
		assertNull(c.legacyIndex);
		// The unknown a:foo child is dropped, leaving lumMod and alpha in document order.
		assertEquals(2, c.transforms.size());
		BlueModHueModLumModRedOffTransform lumMod = (BlueModHueModLumModRedOffTransform) c.transforms.get(0);
		assertEquals(1, lumMod.kind);
		// lumMod's 75000 is read in thousandths of a percent: 75000 / 100000 = 0.75.
		assertEquals(0.75, lumMod.value.value, 1e-9);
		// The percent form "50%" is also read as 0.5.
		assertEquals(0.5, ((AlphaTransform) c.transforms.get(1)).value.value, 1e-9);
	}

	@Test
	public void colourListKeepsLastColour()
	{
		XmlStream xml = new XmlStream("<a:fgClr" + A + "><a:schemeClr val=\"phClr\"><a:shade val=\"1\"/></a:schemeClr><a:tint val=\"2\"/><a:sysClr val=\"windowText\" lastClr=\"000000\"/></a:fgClr>");
		// The returned colour is the last colour child, the sysClr, not the earlier schemeClr.
		SystemColor c = (SystemColor) DmlColorParser.parseColorList(xml, new ColorContext());
		assertEquals("windowText", c.value);
		assertEquals("000000", c.lastColor);
		XmlStream scheme = new XmlStream("<a:schemeClr" + A + " val=\"phClr\"/>");
		// phClr in a schemeClr becomes a PlaceholderColor.
		assertTrue(DmlColorParser.parseColor(scheme, new ColorContext()) instanceof PlaceholderColor);
		// An element that is not a colour gives null.
		assertNull(DmlColorParser.parseColor(new XmlStream("<a:nope" + A + "/>"), new ColorContext()));
	}

	@Test
	public void modifiersApplyToArgb()
	{
		ArgbColor color = new ArgbColor(200, 10, 20, 30);
		ColorModifier alpha = new ColorModifier(7);
		alpha.value = 0.5;
		// An alpha modifier of 0.5 halves 200 to 100 and leaves the colour channels alone.
		assertEquals(new ArgbColor(100, 10, 20, 30), alpha.transform(color));
		ColorModifier red = new ColorModifier(1);
		red.value = 0.2;
		// Kind 1 with 0.2 is expected to set red to 0.2 × 255 = 51.
		assertEquals(new ArgbColor(200, 51, 20, 30), red.transform(color));
		ColorModifier sat = new ColorModifier(0);
		sat.value = 0.5;
		assertEquals(new ArgbColor(255, 254, 0, 0), sat.transform(new ArgbColor(255, 191, 63, 63)));
		XmlOutput out = new XmlOutput();
		alpha.appendEffect("a", out);
		// The value is written scaled by 100000, so 0.5 becomes 50000.
		assertEquals("<a:alphaMod val=\"50000\"/>", out.toString());
		assertEquals(2, ((ColorModifier) alpha.copy()).mode);
	}

	@Test
	public void channelFilters()
	{
		ArgbColor color = new ArgbColor(255, 10, 20, 30);
		ChannelFilter green = new ChannelFilter(1);
		green.amount = 0.2;
		// Green at 0.2 gives 0.2 × 255 = 51 in place of 20.
		assertEquals(new ArgbColor(255, 10, 51, 30), green.filterColor(color));
		ChannelFilter blue = new ChannelFilter(2);
		blue.amount = 0.2;
		assertEquals(new ArgbColor(255, 10, 20, 81), blue.filterColor(color));
		ChannelFilter lum = new ChannelFilter(0);
		lum.amount = 1.0;
		// A luminance of 1.0 pushes every channel to 255.
		assertEquals(new ArgbColor(255, 255, 255, 255), lum.filterColor(color));
		XmlOutput out = new XmlOutput();
		green.applyFilter("a", out);
		// As with the modifiers, 0.2 is written as 20000.
		assertEquals("<a:green val=\"20000\"/>", out.toString());
	}

	@Test
	public void optionTablesMapNamesAndCodes()
	{
		assertEquals(2, ChartOptionTables.parseTimeUnit("months"));
		assertEquals(1, ChartOptionTables.parseTimeUnit("weeks"));
		assertEquals(3, ChartOptionTables.parseTickMark("none"));
		assertEquals(2, ChartOptionTables.parseTickMark("out"));
		assertEquals(0, ChartOptionTables.parseLayoutMode("edge"));
		// An unknown name falls back to 0.
		assertEquals(0, ChartOptionTables.parseDataLabelPosition("nowhere"));
		assertEquals("outEnd", ChartOptionTables.dataLabelPositionName(7));
		// A code with no name gives the empty string.
		assertEquals("", ChartOptionTables.timeUnitName(9));
	}

	@Test
	public void chartTemplateDeepCopy()
	{
		ChartTemplate t = new ChartTemplate();
		t.entries = new Entry[] {new Entry()};
		ChartTemplate c = t.deepCopy();
		// The entries are copied one by one and the tag is a new object, while units is expected
		// to be null in the copy.
		assertNotSame(t.entries[0], c.entries[0]);
		assertNotSame(t.tag, c.tag);
		assertNull(c.units);
	}

	private static final String C = " xmlns:c=\"http://schemas.openxmlformats.org/drawingml/2006/chart\"";

	private static ReaderContext ctx(String xml)
	{
		// Wraps a fragment in an XmlStream inside a fresh ReaderContext.
		return new ReaderContext(new XmlStream(xml));
	}

	@Test
	public void readsChartTitleLayoutAndCachedValues()
	{
		AxisTitleHolder t = ChartXmlReader.readAxisTitle(new ChartInfo(), ctx("<c:title" + C + "><c:tx><c:strRef><c:f>S!$B$1</c:f><c:strCache>"
			+ "<c:ptCount val=\"1\"/><c:pt idx=\"0\"><c:v>Sales</c:v></c:pt></c:strCache></c:strRef></c:tx><c:layout><c:manualLayout>"
			+ "<c:xMode val=\"edge\"/><c:x val=\"0.25\"/></c:manualLayout></c:layout><c:overlay val=\"0\"/></c:title>"));
		// The title text comes from the first cached point, and the formula comes from c:f.
		assertEquals("Sales", t.title.getText());
		assertEquals("S!$B$1", t.title.strRef.formula.text);
		assertEquals(0.25, t.layout.x, 0);
		// An overlay of 0 is expected to leave visible false.
		assertFalse(t.visible);
		StrRef values = ChartXmlReader.readStrRef(ctx("<c:numRef" + C + "><c:f>S!$B$2:$B$4</c:f><c:numCache><c:ptCount val=\"3\"/>"
			+ "<c:pt idx=\"0\"><c:v>2</c:v></c:pt><c:pt idx=\"2\" formatCode=\"0%\"><c:v>4.5</c:v></c:pt><c:formatCode>0.0</c:formatCode></c:numCache></c:numRef>"));
		// A numRef read through readStrRef reports refKind 2.
		assertEquals(2, values.refKind);
		// The cache has ptCount's 3 slots even though only indices 0 and 2 carry points, so slot 1
		// stays null.
		assertEquals(3, values.cache.size());
		StrPoint last = (StrPoint) values.cache.getSeriesAt(2);
		assertEquals(4.5, last.value(), 0);
		assertEquals("0%", last.formula);
		// A point's own formatCode, "0%", wins over the cache-wide "0.0", which point 0 takes.
		assertEquals("0.0", ((StrPoint) values.cache.getSeriesAt(0)).formula);
		assertNull(values.cache.getSeriesAt(1));
		assertEquals(2.5, ChartXmlReader.readPictureOptions(new XmlStream("<c:pictureOptions" + C + "><c:pictureStackUnit val=\"2.5\"/></c:pictureOptions>")).scale, 0);
		// an extension keeps its content whole: attributes, children and text
		Ref ext = RefReader.readRef(ctx("<c:extLst" + C + "><c:ext uri=\"u\"><c16:uniqueId xmlns:c16=\"x\" val=\"{1}\"><b>t&amp;</b><e/>"
			+ "</c16:uniqueId></c:ext></c:extLst>")).get(0);
		assertEquals("u", ext.uri);
		// The c16 namespace declaration is not kept, while the attribute, the nested elements and
		// the escaped &amp; are.
		assertEquals("<c16:uniqueId val=\"{1}\"><b>t&amp;</b><e/></c16:uniqueId>", ext.xml);
	}

	@Test
	public void readsPlotAreaLabels()
	{
		StyleSheet doc = new StyleSheet();
		doc.version.value = 13 << 16;
		PlotArea area = ChartXmlReader.readPlotArea(ctx("<c:dLbls" + C + "><c:dLbl><c:idx val=\"1\"/><c:delete val=\"1\"/></c:dLbl>"
			+ "<c:numFmt formatCode=\"0%\" sourceLinked=\"0\"/><c:showVal val=\"0\"/><c:dLblPos val=\"outEnd\"/></c:dLbls>"), new AxisGroup(doc), null);
		// The numFmt's format code lands in option 5 as a NameList.
		assertEquals("0%", ((NameList) area.options.getOption(5)).get(0));
		assertEquals(ChartOptionTables.parseDataLabelPosition("outEnd"), area.options.getOption(2));
		// showVal 0 is stored as Boolean.FALSE in option 12.
		assertEquals(Boolean.FALSE, area.options.getOption(12));
		assertEquals(Boolean.TRUE, area.options.getOption(8));
		// The dLbl with idx 1 and delete 1 marks series 1 as hidden.
		assertTrue(area.series.get(1).isHidden());
		Series2 label = ChartXmlReader.readSeries(ctx("<cx:dataLabel xmlns:cx=\"" + Namespaces.CHART_EX + "\" idx=\"2\" pos=\"inEnd\">"
			+ "<cx:visibility seriesName=\"1\" value=\"0\"/></cx:dataLabel>"), area.options, null);
		// The chartex label's idx attribute becomes its index; visibility seriesName 1 sets option
		// 11, and value 0 sets option 12 to false.
		assertEquals(2, label.index());
		assertEquals(Boolean.TRUE, label.options.getOption(11));
		assertEquals(Boolean.FALSE, label.options.getOption(12));
	}

	@Test
	public void multiLevelCategoriesIndexSorted()
	{
		StrRef cats = ChartXmlReader.readStrRef(ctx("<c:multiLvlStrRef" + C + "><c:multiLvlStrCache><c:ptCount val=\"2\"/>"
			+ "<c:lvl><c:pt idx=\"0\"><c:v>Jan</c:v></c:pt><c:pt idx=\"1\"><c:v>jan</c:v></c:pt></c:lvl>"
			+ "<c:lvl><c:pt idx=\"0\"><c:v>Q1</c:v></c:pt></c:lvl></c:multiLvlStrCache></c:multiLvlStrRef>"));
		SeriesList list = new SeriesList();
		// Each cached category becomes a list entry.
		for (CachePoint point : cats.cache)
			list.add(point);
		// A leaf title joins the second level's label before the first level's: "Q1 Jan".
		assertEquals("Q1 Jan", ((NamedSeries) list.items.get(0)).getTitle());
		SortedStringIndex index = new SortedStringIndex();
		// "Jan" and "jan" are expected to count as two entries.
		assertEquals(2, index.countEntries(list, false));
		assertEquals(2, index.collectItems(list).size());
		list.add(new SingleSeries(4));
		assertEquals(4, index.countEntries(list, true));
	}

	/**
	 * Builds a series whose value i is values[i] and whose category i is i + 1, calling
	 * beginUpdate before each put, then adds the series to a SeriesGroup(3).
	 */
	private static Series series(double... values)
	{
		Series s = new Series(null);
		for (int i = 0; i < values.length; i++)
		{
			s.values.builder().beginUpdate();
			s.values.builder().points().put(new DataPoint(i, values[i], null));
			s.categories.builder().beginUpdate();
			s.categories.builder().points().put(new DataPoint(i, i + 1, null));
		}
		new SeriesGroup(3).add(s);
		return s;
	}

	@Test
	public void errorBandsFromMeanAndDeviation()
	{
		BandsIndicator b = new BandsIndicator();
		b.chart = series(2, 4);
		b.sourceKind = 0;
		b.mode = 3;
		b.parameter = 1;
		b.computeBands();
		// The mean of 2 and 4 is 3.
		assertEquals(3, b.computeMean().value(), 1e-9);
		// Mode 3 with parameter 1 is expected to give the mean ± 1 deviation: the population
		// deviation of {2, 4} is 1, so the bands are 4 and 2.
		assertEquals(4, b.upperBand.pointAt(0).value(), 1e-9);
		assertEquals(2, b.lowerBand.pointAt(1).value(), 1e-9);
		b.mode = 2;
		b.parameter = 50;
		b.computeBands();
		// Mode 2 with 50 is expected to move each value by 50 percent of itself: 4 + 2 = 6 above,
		// 2 - 1 = 1 below.
		assertEquals(6, b.upperBand.pointAt(1).value(), 1e-9);
		assertEquals(1, b.lowerBand.pointAt(0).value(), 1e-9);
		b.mode = 0;
		b.upper = series(1).values;
		b.lower = series(2).values;
		b.computeBands();
		// Mode 0 takes the upper and lower series as offsets: for the value 2 this gives 2 + 1 = 3
		// above and 2 - 2 = 0 below.
		assertEquals(3, b.upperBand.pointAt(0).value(), 1e-9);
		assertEquals(0, b.lowerBand.pointAt(0).value(), 1e-9);
	}

	@Test
	public void chartDeepCopyAndTitle()
	{
		Chart chart = new Chart();
		chart.titleNode = new AxisTitleHolder(null);
		chart.owner = new PlotArea(null, null);
		Series s = series(1);
		s.nameSource = Titles.fromText("Revenue");
		chart.owner.groups.add(s.context);
		chart.shapeProps = new LayoutSettings2();
		chart.xAxis = new DataLabels();
		ChartFormat format = new ChartFormat();
		format.text = new TextProps();
		format.text.getOrCreateBody().attributes.put("rot", "0");
		format.text.paragraphs.add(new Paragraph());
		chart.formatting = new FormatCollection(1);
		chart.formatting.items.put(0, format, false);
		Chart copy = chart.deepCopy();
		// the copied format's text properties are its own
		TextProps copiedText = copy.formatting.items.get(0).text;
		copiedText.getOrCreateBody().attributes.put("rot", "90");
		copiedText.paragraphs.get(0).text = "copy";
		assertEquals("0", format.text.bodyProps.attributes.get("rot"));
		assertEquals("", format.text.getText());
		// The copy's owner and title holder point back to the copy, not to the source chart.
		assertSame(copy, copy.owner.chart);
		assertSame(copy, copy.titleNode.chart);
		assertNotSame(chart.xAxis, copy.xAxis);
		assertNotSame(chart.shapeProps, copy.shapeProps);
		// With one series, the title label is that series' name.
		assertEquals("Revenue", copy.buildTitleLabel(null).getText());
		copy.owner.groups.add(new SeriesGroup(3));
		// A second group makes the copy fall back to "Chart Title", while the source still shows
		// "Revenue".
		assertEquals("Chart Title", copy.buildTitleLabel(null).getText());
		assertEquals("Revenue", chart.buildTitleLabel(null).getText());
	}

	/**
	 * Creates a point with the given id, type and parent, and appends it to doc.points in call
	 * order.
	 */
	private static StyleSheet2 point(StyleDocument doc, String id, int type, StyleSheet2 parent)
	{
		StyleSheet2 p = new StyleSheet2();
		p.id = id;
		p.type = type;
		p.parent = parent;
		doc.points.add(p);
		return p;
	}

	@Test
	public void queriesDiagramPoints()
	{
		StyleDocument doc = new StyleDocument();
		// Tree: root (type 1) has the children a, b, c, d in that order, and a has the child 1.1.
		StyleSheet2 root = point(doc, "0", 1, null);
		StyleSheet2 a = point(doc, "1", 0, root);
		point(doc, "1.1", 0, a);
		StyleSheet2 b = point(doc, "2", 3, root);
		StyleSheet2 c = point(doc, "3", 2, root);
		StyleSheet2 d = point(doc, "4", 0, root);
		c.entryId = "e";
		doc.entries.add(new Connection("e", "0", "1"));
		// The provider built with 0 is expected to give b's parent.
		assertEquals(java.util.Arrays.asList(root), new SelectionProvider(doc, false, 0).getSelection(b));
		SelectionProvider query = new SelectionProvider(doc, false, 1);
		// The provider built with 1 gives the siblings after b; d, the last child, and root, which
		// has no parent, give none.
		assertEquals(java.util.Arrays.asList(c, d), query.getSelection(b));
		// c, whose entryId names connection e, is expected to get all four of root's children,
		// itself included.
		assertEquals(java.util.Arrays.asList(a, b, c, d), query.getSelection(c));
		assertTrue(query.getSelection(root).isEmpty());
		assertTrue(query.getSelection(d).isEmpty());
	}

	@Test
	public void resultQueryKeepsFilteredPointsUnderSheet()
	{
		StyleDocument doc = new StyleDocument();
		StyleSheet2 root = point(doc, "0", 1, null);
		StyleSheet2 a = point(doc, "1", 0, root);
		StyleSheet2 a1 = point(doc, "1.1", 0, a);
		point(doc, "2", 0, root);
		ResultQuery query = new ResultQuery(new model.StyleContext(doc), a, p -> p != a1) { };
		// Results stay within a's subtree: the filter drops a1, and with no filter a1 comes back
		// after a.
		assertEquals(java.util.Arrays.asList(a), query.getResults());
		query.filter = null;
		assertEquals(java.util.Arrays.asList(a, a1), query.getResults());
	}

	@Test
	public void itemListDeepCopyGetsItsOwnListOfTheSameItems()
	{
		ItemList list = new ItemList();
		list.items = new java.util.ArrayList<>(java.util.Arrays.asList(new ListItem()));
		ItemList copy = (ItemList) list.deepCopy();
		assertNotSame(list.items, copy.items);
		// The copy's list is a new list holding equal items.
		assertEquals(list.items, copy.items);
	}

	@Test
	public void readsDiagramDataModel()
	{
		String d = " xmlns=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"";
		DataModel model = DataModelReader.parseDataModel(new ReaderContext(new XmlStream("<dataModel" + d + A + "><ptLst>"
			+ "<pt modelId=\"01\" type=\"doc\"><prSet loTypeId=\"urn:x\" custScaleX=\"0.5\" phldr=\"1\" custSzX=\"10\">"
			+ "<presLayoutVars><dir val=\"norm\"/></presLayoutVars></prSet><spPr><a:ln w=\"12700\"/></spPr>"
			+ "<t><a:bodyPr/><a:p><a:r><a:t>Hi</a:t></a:r></a:p></t></pt><pt modelId=\"{abc}\"/><foo/></ptLst>"
			+ "<cxnLst><cxn modelId=\"5\" srcId=\"01\" destId=\"{abc}\" srcOrd=\"1\"/></cxnLst><whole><a:ln w=\"3\"/></whole></dataModel>")));
		// The unknown foo element is skipped, leaving two points, and its name is recorded in
		// unknownElements.
		assertEquals(2, model.points.length);
		StyleSheet2 doc = model.points[0];
		// The modelId "01" is expected as "1" in primaryFont; level is 0 for the doc point and 2
		// for the untyped one.
		assertEquals("1", doc.primaryFont);
		assertEquals(0, doc.level);
		assertEquals(2, model.points[1].level);
		AttributeMap slots = (AttributeMap) doc.spacing.attributes;
		assertEquals("urn:x", slots.get(5));
		// custScaleX 0.5 is stored scaled by 100000 as 50000, phldr 1 as true, and custSzX as 10.
		assertEquals(50000, slots.get(19));
		assertEquals(true, slots.get(13));
		assertEquals(10, slots.get(17));
		assertEquals("norm", ((java.util.Map<?, ?>) doc.spacing.layoutVariables).get("dir"));
		// The line width 12700 is taken unchanged from the w attribute of a:ln.
		assertEquals(12700, doc.borders.lineStyle.width);
		// The run text "Hi" from t is expected in colorScheme.items.
		assertEquals(java.util.Arrays.asList("Hi"), doc.colorScheme.items);
		assertTrue(XmlReaderBase.unknownElements.contains("foo"));
		Connection c = model.connections[0];
		assertEquals("1", c.sourceId);
		// The target id "{abc}" is upper-cased to "{ABC}", and the source "01" becomes "1".
		assertEquals("{ABC}", c.targetId);
		// parentTransitionId, absent from the input, is expected as "0"; srcOrd 1 is read as is.
		assertEquals("0", c.parentTransitionId);
		assertEquals(1, c.sourceOrder);
		assertEquals(3, ((LineStyle) model.whole.main).width);
		// A root other than dataModel gives null.
		assertNull(DataModelReader.parseDataModel(new ReaderContext(new XmlStream("<other/>"))));
	}

	/**
	 * Prefixes for the relationship, chart-style and diagram namespaces used in the fragments
	 * below.
	 */
	private static final String R = " xmlns:r=\"http://schemas.openxmlformats.org/officeDocument/2006/relationships\"";
	private static final String CS = " xmlns:cs=\"http://schemas.microsoft.com/office/drawing/2012/chartStyle\"";
	private static final String DG = " xmlns:dgm=\"http://schemas.openxmlformats.org/drawingml/2006/diagram\"";

	/** A context on a document part holding a graphic whose graphicData holds data. */
	private static ReaderContext graphic(common.PartStore store, String data)
	{
		common.PackagePart doc = store.add("/word/document.xml", "<a:graphic" + A + "><a:graphicData uri=\"u\">" + data + "</a:graphicData></a:graphic>");
		// The stream reads the stored bytes in the store's charset; source lets relationship ids
		// resolve against the store's parts.
		ReaderContext ctx = new ReaderContext(new XmlStream(doc.getData(), store.charset, 2, null));
		ctx.source = store;
		// A fresh current shape; the tests expect it back in place after parsing and as the
		// frame's parent.
		ctx.currentShape = new Shape();
		return ctx;
	}

	private static common.Relationship rel(String id, String type, String target)
	{
		// A target that starts with http is marked external.
		return new common.Relationship(id, type, target, target.startsWith("http"));
	}

	@Test
	public void graphicFrameReadsChartReference()
	{
		common.PartStore store = new common.PartStore();
		ReaderContext ctx = graphic(store, "<c:chart" + C + R + " r:id=\"rId1\"/>");
		XmlStream docStream = ctx.stream;
		Shape root = ctx.currentShape;
		// rId1 on the document part points at charts/chart1.xml, relative to /word.
		store.getPart("/word/document.xml").relationships.add(rel("rId1", "chart", "charts/chart1.xml"));
		common.PackagePart chart = store.add("/word/charts/chart1.xml", "<c:chartSpace" + C + "><c:chart><c:title><c:tx><c:v>Sales</c:v></c:tx></c:title></c:chart></c:chartSpace>");
		// The chart part links a drawing, a colour style and a chart style by relationship type.
		chart.relationships.add(rel("rId2", RelationshipTypes.get(11, false), "../drawings/drawing1.xml"));
		chart.relationships.add(rel("rId3", RelationshipTypes.get(22, false), "colors1.xml"));
		chart.relationships.add(rel("rId4", RelationshipTypes.get(23, false), "style1.xml"));
		common.PackagePart shapes = store.add("/word/drawings/drawing1.xml", "<c:userShapes" + C + "><c:relSizeAnchor/></c:userShapes>");
		shapes.relationships.add(rel("rId9", "image", "../media/image1.png"));
		// rId9 is internal, while rId8 is external because its target starts with http.
		shapes.relationships.add(rel("rId8", "hyperlink", "http://example.com"));
		store.add("/word/charts/colors1.xml", "<cs:colorStyle" + CS + A + " meth=\"cycle\" id=\"10\" bad=\"1\"><a:schemeClr val=\"accent1\"/><cs:variation/></cs:colorStyle>");
		store.add("/word/charts/style1.xml", "<cs:chartStyle" + CS + A + " id=\"201\"><cs:axisTitle mods=\"a b\"><cs:lnRef idx=\"0\"/>"
			+ "<cs:fillRef idx=\"1\"><a:schemeClr val=\"accent2\"/></cs:fillRef><cs:fontRef idx=\"minor\"><a:schemeClr val=\"tx1\"/></cs:fontRef>"
			+ "<cs:lineWidthScale>2.5</cs:lineWidthScale><cs:defRPr sz=\"1330\"/></cs:axisTitle><cs:dataPointMarkerLayout symbol=\"circle\" size=\"5\"/><cs:bogus/></cs:chartStyle>");
		Shape frame = GraphicFrameParser.parseGraphic(ctx);
		ChartReference ref = (ChartReference) frame.content;
		assertEquals("rId1", ref.relationshipId);
		assertFalse(ref.extended);
		// The title text is read from the linked chart part.
		assertEquals("Sales", ref.title.getText());
		assertEquals(java.util.Arrays.asList("relSizeAnchor"), ref.partData.anchors);
		// Only the internal image relationship rId9 is expected among relatedParts; the external
		// hyperlink rId8 is left out.
		assertEquals(java.util.Collections.singleton("rId9"), ref.partData.relatedParts.keySet());
		assertEquals("cycle", ref.colorStyle.method);
		assertEquals("10", ref.colorStyle.id);
		assertTrue(ref.colorStyle.colors[0] instanceof SchemeColor);
		assertEquals(1, ref.colorStyle.variations.length);
		ChartStyleEntry entry = ref.chartStyle.entries.get(0);
		assertEquals("201", ref.chartStyle.id);
		// mods "a b" splits on the space into two modifiers.
		assertArrayEquals(new String[] {"a", "b"}, entry.modifiers);
		assertEquals(2.5, entry.lineWidthScale, 0);
		assertEquals(1, entry.fillReference.index);
		assertTrue(entry.fillReference.color instanceof SchemeColor);
		// fontRef idx "minor" is expected as index 2.
		assertEquals(2, entry.fontReference.index);
		assertEquals("circle", ref.chartStyle.markerLayout.symbol);
		assertEquals(5, ref.chartStyle.markerLayout.size);
		// Each unexpected name, the attribute bad and the element bogus, adds one warning in
		// document order.
		assertEquals("[2/16777216: Tag or attribute with name 'bad' is unexpected., 2/16777216: Tag or attribute with name 'bogus' is unexpected.]", ctx.settings.warnings.messages.toString());
		assertSame(root, frame.parent);
		assertSame(root, ctx.currentShape);
		// Parsing restores the context's stream and current shape after following the linked
		// parts.
		assertSame(docStream, ctx.stream);
	}

	@Test
	public void graphicFrameReadsDiagramParts()
	{
		common.PartStore store = new common.PartStore();
		// The relIds attributes name the data model, layout, quick style and colour parts.
		ReaderContext ctx = graphic(store, "<dgm:relIds" + DG + R + " r:dm=\"rId1\" r:lo=\"rId2\" r:qs=\"rId3\" r:cs=\"rId4\"/>");
		common.PackagePart doc = store.getPart("/word/document.xml");
		doc.relationships.add(rel("rId1", "data", "diagrams/data1.xml"));
		doc.relationships.add(rel("rId2", "layout", "diagrams/layout1.xml"));
		doc.relationships.add(rel("rId3", "style", "diagrams/quickStyle1.xml"));
		doc.relationships.add(rel("rId4", "colors", "diagrams/colors1.xml"));
		// rId6 is not in relIds; it is reached through the data model's extension relId.
		doc.relationships.add(rel("rId6", "drawing", "diagrams/drawing1.xml"));
		store.add("/word/diagrams/data1.xml", "<dgm:dataModel" + DG + A + "><dgm:ptLst><dgm:pt modelId=\"1\" type=\"doc\"/><dgm:pt modelId=\"2\"/></dgm:ptLst>"
			+ "<dgm:cxnLst><dgm:cxn modelId=\"5\" srcId=\"1\" destId=\"2\"/></dgm:cxnLst><dgm:extLst><a:ext uri=\"http://schemas.microsoft.com/office/drawing/2008/diagram\">"
			+ "<dsp:dataModelExt xmlns:dsp=\"d\" relId=\"rId6\"/></a:ext></dgm:extLst></dgm:dataModel>");
		store.add("/word/diagrams/drawing1.xml", "<dsp:drawing xmlns:dsp=\"d\"><dsp:spTree><dsp:sp/><dsp:sp/></dsp:spTree></dsp:drawing>");
		store.add("/word/diagrams/colors1.xml", "<dgm:colorsDef" + DG + A + " uniqueId=\"urn:c\" minVer=\"12\"><dgm:title lang=\"\" val=\"T\"/>"
			+ "<dgm:catLst><dgm:cat type=\"accent1\" pri=\"11200\"/></dgm:catLst><dgm:styleLbl name=\"node0\"><dgm:fillClrLst meth=\"repeat\">"
			+ "<a:schemeClr val=\"accent1\"/></dgm:fillClrLst><dgm:bad/></dgm:styleLbl></dgm:colorsDef>");
		store.add("/word/diagrams/layout1.xml", "<dgm:layoutDef" + DG + " uniqueId=\"urn:l\" defStyle=\"s\"><dgm:title val=\"L\"/><dgm:desc val=\"D\"/>"
			+ "<dgm:sampData><dgm:dataModel><dgm:ptLst><dgm:pt modelId=\"0\" type=\"doc\"/></dgm:ptLst></dgm:dataModel></dgm:sampData>"
			+ "<dgm:layoutNode name=\"diagram\"><dgm:alg type=\"lin\"/><dgm:layoutNode name=\"node\"><dgm:shape type=\"rect\"/></dgm:layoutNode></dgm:layoutNode></dgm:layoutDef>");
		store.add("/word/diagrams/quickStyle1.xml", "<dgm:styleDef" + DG + A + " uniqueId=\"urn:s\"><dgm:styleLbl name=\"node0\"><dgm:scene3d><a:camera prst=\"p\"/></dgm:scene3d>"
			+ "<dgm:style><a:lnRef idx=\"2\"/><a:fontRef idx=\"minor\"/></dgm:style><dgm:txPr><dgm:flatTx z=\"5\"/></dgm:txPr></dgm:styleLbl></dgm:styleDef>");
		Shape frame = GraphicFrameParser.parseGraphic(ctx);
		Diagram diagram = (Diagram) frame.content;
		assertEquals(2, diagram.dataModel.points.length);
		assertEquals(1, diagram.dataModel.connections.length);
		GroupShape drawing = (GroupShape) diagram.dataModel.drawing;
		// The drawing part is loaded, owned by the frame, and holds both sp shapes.
		assertTrue(drawing.loaded);
		assertSame(frame, drawing.owner);
		assertEquals(2, drawing.children.size());
		ColorsDefinition colors = diagram.colorsDefinition;
		assertEquals("urn:c", colors.uniqueId);
		assertEquals("12", colors.minVersion);
		assertEquals("T", colors.titles[0].value);
		assertArrayEquals(new String[] {"accent1"}, colors.categories);
		assertTrue(colors.labels[0].fillColors[0] instanceof SchemeColor);
		// No description element means an empty array, not null.
		assertEquals(0, colors.descriptions.length);
		LayoutDefinition layout = diagram.layoutDefinition;
		// The layout definition records the relationship id it was loaded through.
		assertEquals("rId2", layout.relationshipId);
		assertEquals("s", layout.defaultStyle);
		assertEquals("D", layout.descriptions[0].value);
		assertEquals(1, layout.sampleData.points.length);
		assertEquals("lin", layout.layoutNode.algorithm);
		assertEquals("rect", layout.layoutNode.children.get(0).shapeType);
		StyleLabel label = diagram.styleDefinition.labels[0];
		assertEquals(2, label.style.get("lnRef").index);
		// lnRef idx 2 stays 2, and fontRef "minor" is expected to map to 2 as well.
		assertEquals(2, label.style.get("fontRef").index);
		assertEquals("5", label.textProperties.flatText.z);
		assertEquals(java.util.Arrays.asList("camera"), label.scene.values);
		// Only the colour part's bad element is warned about.
		assertEquals("[2/16777216: Tag or attribute with name 'bad' is unexpected.]", ctx.settings.warnings.messages.toString());
	}

	@Test
	public void graphicFrameDispatchesOtherContent()
	{
		common.PartStore store = new common.PartStore();
		Shape part = GraphicFrameParser.parseGraphic(graphic(store, "<a:unknown/><mc:AlternateContent xmlns:mc=\"m\"><mc:Choice><p:other xmlns:p=\"p\"/></mc:Choice>"
			+ "<mc:Choice><p:contentPart xmlns:p=\"p\"" + R + " r:id=\"rId7\"/></mc:Choice><mc:Fallback/></mc:AlternateContent>"));
		// a:unknown is skipped; of the AlternateContent choices, the one holding a contentPart
		// yields its r:id as the content.
		assertEquals("rId7", part.content);
		GroupShape canvas = (GroupShape) GraphicFrameParser.parseGraphic(graphic(store, "<lc:lockedCanvas xmlns:lc=\"l\"><a:sp/><a:grpSp><a:sp/></a:grpSp></lc:lockedCanvas>"));
		// A locked canvas becomes a GroupShape with its two direct children, the sp and the grpSp.
		assertEquals(2, canvas.children.size());
		// A chart element without r:id yields no shape.
		assertNull(GraphicFrameParser.parseGraphic(graphic(store, "<c:chart" + C + "/>")));
	}
}
