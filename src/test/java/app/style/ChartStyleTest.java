package app.style;

import static org.junit.Assert.*;

import org.junit.Test;
import render.output.ArgbColor;

public class ChartStyleTest
{
	private static final String A = " xmlns:a=\"http://schemas.openxmlformats.org/drawingml/2006/main\"";

	@Test
	public void readsColourWithTransforms()
	{
		XmlStream xml = new XmlStream("<a:srgbClr" + A + " val=\"FF0000\"><a:lumMod val=\"75000\"/><a:foo/><a:alpha val=\"50%\"/></a:srgbClr>");
		SrgbColor c = (SrgbColor) DmlColorParser.parseColor(xml, new ColorContext());
		assertEquals("FF0000", c.hexValue);
		assertNull(c.legacyIndex);
		assertEquals(2, c.transforms.size());
		BlueModHueModLumModRedOffTransform lumMod = (BlueModHueModLumModRedOffTransform) c.transforms.get(0);
		assertEquals(1, lumMod.kind);
		assertEquals(0.75, lumMod.value.value, 1e-9);
		assertEquals(0.5, ((AlphaTransform) c.transforms.get(1)).value.value, 1e-9);
	}

	@Test
	public void colourListKeepsLastColour()
	{
		XmlStream xml = new XmlStream("<a:fgClr" + A + "><a:schemeClr val=\"phClr\"><a:shade val=\"1\"/></a:schemeClr><a:tint val=\"2\"/><a:sysClr val=\"windowText\" lastClr=\"000000\"/></a:fgClr>");
		SystemColor c = (SystemColor) DmlColorParser.parseColorList(xml, new ColorContext());
		assertEquals("windowText", c.value);
		assertEquals("000000", c.lastColor);
		XmlStream scheme = new XmlStream("<a:schemeClr" + A + " val=\"phClr\"/>");
		assertTrue(DmlColorParser.parseColor(scheme, new ColorContext()) instanceof PlaceholderColor);
		assertNull(DmlColorParser.parseColor(new XmlStream("<a:nope" + A + "/>"), new ColorContext()));
	}

	@Test
	public void modifiersApplyToArgb()
	{
		ArgbColor color = new ArgbColor(200, 10, 20, 30);
		ColorModifier alpha = new ColorModifier(7);
		alpha.value = 0.5;
		assertEquals(new ArgbColor(100, 10, 20, 30), alpha.transform(color));
		ColorModifier red = new ColorModifier(1);
		red.value = 0.2;
		assertEquals(new ArgbColor(200, 51, 20, 30), red.transform(color));
		ColorModifier sat = new ColorModifier(0);
		sat.value = 0.5;
		assertEquals(new ArgbColor(255, 254, 0, 0), sat.transform(new ArgbColor(255, 191, 63, 63)));
		XmlOutput out = new XmlOutput();
		alpha.appendEffect("a", out);
		assertEquals("<a:alphaMod val=\"50000\"/>", out.toString());
		assertEquals(2, ((ColorModifier) alpha.copy()).mode);
	}

	@Test
	public void channelFilters()
	{
		ArgbColor color = new ArgbColor(255, 10, 20, 30);
		ChannelFilter green = new ChannelFilter(1);
		green.amount = 0.2;
		assertEquals(new ArgbColor(255, 10, 51, 30), green.filterColor(color));
		ChannelFilter blue = new ChannelFilter(2);
		blue.amount = 0.2;
		assertEquals(new ArgbColor(255, 10, 20, 81), blue.filterColor(color));
		ChannelFilter lum = new ChannelFilter(0);
		lum.amount = 1.0;
		assertEquals(new ArgbColor(255, 255, 255, 255), lum.filterColor(color));
		XmlOutput out = new XmlOutput();
		green.applyFilter("a", out);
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
		assertEquals(0, ChartOptionTables.parseDataLabelPosition("nowhere"));
		assertEquals("outEnd", ChartOptionTables.dataLabelPositionName(7));
		assertEquals("", ChartOptionTables.timeUnitName(9));
	}

	@Test
	public void chartTemplateDeepCopy()
	{
		ChartTemplate t = new ChartTemplate();
		t.entries = new Entry[] {new Entry()};
		ChartTemplate c = t.deepCopy();
		assertNotSame(t.entries[0], c.entries[0]);
		assertNotSame(t.tag, c.tag);
		assertNull(c.units);
	}
}
