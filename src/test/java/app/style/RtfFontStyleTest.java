/*
 * Tests for RTF reading and writing and for font handling: code page output, character filters,
 * font lookup with substitution, destination handlers, table row output, font entry merging,
 * reader state and font collection over text runs. The before and after methods swap the shared
 * font provider chain on CacheHub.instance, so every font lookup in these tests sees only DejaVu
 * fonts, and the machine chain comes back afterwards. The other tests build their objects directly
 * and keep no state between them.
 */
package app.style;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import app.util.PhysicalFont;
import render.output.ByteTarget;
import render.output.FontRegistry;
import render.output.Header;
import render.output.MemoryBuffer;
import render.output.Provider;
import render.output.ProviderSet;
import render.output.WarningLog;

public class RtfFontStyleTest
{
	private ProviderSet machineFonts;

	/** The font source holds only the DejaVu fonts that .ci/run installs, whatever else the machine has. */
	@Before
	public void useOnlyDejaVuFonts()
	{
		// The machine chain is saved first, because the filtering provider reads from it on every
		// call and restoreFonts puts it back so other test classes are unaffected.
		machineFonts = CacheHub.instance.chain;
		CacheHub.instance.chain = new ProviderSet(new Provider[] {new Provider()
		{
			@Override
			public List<PhysicalFont> fonts()
			{
				List<PhysicalFont> fonts = new ArrayList<>();
				for (Provider p : machineFonts.providers)
					for (PhysicalFont f : p.fonts())
						if (f.name.startsWith("DejaVu"))
							fonts.add(f);
				return fonts;
			}
		}});
	}

	@After
	public void restoreFonts()
	{
		CacheHub.instance.chain = machineFonts;
	}

	@Test
	public void writesTextInCodePage1252()
	{
		MemoryBuffer sink = new MemoryBuffer(0);
		CodePageWriter w = new CodePageWriter(sink);
		w.writer.write("caf\u00e9 \u20ac");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		w.flushTo(new ByteTarget(out));
		// In code page 1252, é is the byte 0xE9 and the euro sign is 0x80.
		assertArrayEquals(new byte[] {'c', 'a', 'f', (byte) 0xE9, ' ', (byte) 0x80}, out.toByteArray());
	}

	@Test
	public void symbolFontFilter()
	{
		CharFilter f = new CharFilter(new FontRegistry(), "Symbol");
		// For Symbol the filter table rejects 160 but allows A, and isAllowed still accepts 0x85;
		// a filter for Arial accepts 160.
		assertFalse(f.allowed[160]);
		assertTrue(f.allowed['A']);
		assertTrue(f.isAllowed(0x85));
		assertTrue(new CharFilter(new FontRegistry(), "Arial").isAllowed(160));
	}

	@Test
	public void findsMachineFontsWithSubstitution()
	{
		StyleSheet doc = new StyleSheet();
		doc.warningCallback = new WarningLog();
		FontMapper m = new FontMapper(doc);
		assertEquals("DejaVu Sans", m.findFont("dejavu sans", 1).name);
		// Matching ignores case and keeps the requested style, and exact matches add no warning.
		assertEquals(1, m.findFont("DejaVu Sans", 1).style);
		assertTrue(doc.warningCallback.messages.isEmpty());
		assertEquals("DejaVu Sans", m.findFont("Arial", 0).name);
		assertEquals("DejaVu Sans Mono", m.findFont("Consolas Mono", 0).name);
		assertEquals("DejaVu Serif", m.findFont("NoSuchFont", 2).name);
		m.findFont("Arial", 0);
		// Three substitutions warn once each, and the repeated Arial lookup adds no fourth
		// message.
		assertEquals(3, doc.warningCallback.messages.size());
		assertEquals("1/131072: Font 'Arial' has not been found. Using 'DejaVu Sans' font instead. Reason: font name substitution.",
				doc.warningCallback.messages.get(0));
		// A blank name finds nothing.
		assertNull(m.lookupFont(" ", 0));
	}

	@Test
	public void destinationHandlersFedControlWords()
	{
		ParserContext ctx = new ParserContext();
		ctx.geometry = new Object();
		FidHandler fid = new FidHandler(ctx);
		// Without destination 136 on the stack, the handler offers nothing.
		assertNull(fid.handlerFor(new Destination(1)));
		ctx.destinations.push(new Destination(136));
		fid.onStart(new Token(null, 0, null));
		fid.onControlWord(new Token("\\fid", 5, null));
		fid.onControlWord(new Token("\\b", 0, null));
		fid.onText(new Token(null, 0, "Arial"));
		fid.onEnd();
		// \fid sets the id 5, and the text after it becomes the name stored under that id; other
		// control words such as \b are forwarded.
		assertEquals("Arial", ctx.registry.get(5));
		assertEquals("[\\b]", ctx.forwarded.toString());

		ShapePropertyTarget shape = new ShapePropertyTarget();
		StringPropertyHandler sp = new StringPropertyHandler(ctx, shape);
		ctx.destinations.push(new Destination(95));
		ctx.destinations.push(new Destination(97));
		// Text under destination 97 is taken as the property name and text under 96 as its value,
		// and onEnd adds the pair to the shape.
		sp.onText(new Token(null, 0, "fillColor"));
		ctx.destinations.pop();
		ctx.destinations.push(new Destination(96));
		sp.onText(new Token(null, 0, "255"));
		ctx.destinations.pop();
		sp.onEnd();
		assertEquals("fillColor=255", shape.properties.get(0).name + "=" + shape.properties.get(0).value);

		ParserState state = new ParserState();
		TextValueHandler tv = new TextValueHandler(state);
		assertNull(tv.matchEvent(new ParseEvent(1)));
		state.event = new ParseEvent(122);
		// readValue takes the table key 3, and applyText stores the text under that key.
		tv.readValue(new TokenReader("3"));
		tv.applyText(new TokenReader("Title"));
		assertEquals("Title", state.textTable.get(3));
	}

	@Test
	public void listOverrideLevelSet()
	{
		ListEntry list = new ListEntry(7);
		ColumnSet set = new ColumnSet(new ListOverride(list), 2);
		assertEquals(9, set.cells.length);
		// Cell 8 refers to the list's own level 8 object, not to a copy.
		assertSame(list.getLevel(8), set.cells[8].level);
	}

	@Test
	public void writesTableRowAsRtf()
	{
		DocumentContext ctx = new DocumentContext();
		RtfTableWriter w = new RtfTableWriter(ctx);
		TableRow row = new TableRow();
		row.lastRow = true;
		row.rowFormat.leftIndent = 100;
		row.firstCell = new TableCell();
		row.firstCell.cellFormat.width = 200;
		row.firstCell.properties.put(3120, 5);
		row.firstCell.properties.put(1, 9);
		row.firstCell.cellFormat.properties.put(3070, 7);
		row.firstCell.next = new TableCell();
		row.firstCell.next.cellFormat.width = 300;
		w.depth.level = 2;
		w.writeTable(row);
		// Each cellx value is a right edge added up from the left indent: 100 + 200 = 300, then
		// 300 + 300 = 600.
		assertEquals("\\trowd\\irow0\\irowband0\\lastrow\\trleft100\\cellx300\\cellx600", ctx.writer.pending.toString());
		// The first cell's written properties keep 3070 from its format and 3120, but not key 1.
		assertEquals("{3070=7, 3120=5}", w.cellWriter.written.get(0).toString());
		assertEquals(1, w.rowIndex);
		w.depth.level = 1;
		w.writeTable(row);
		// At depth 1 nothing is written, yet rowIndex still counts the row.
		assertEquals(0, ctx.writer.pending.length());
		assertEquals(2, w.rowIndex);
	}

	@Test
	public void mergesFontEntryAndWritesHeader()
	{
		TagFrame a = new TagFrame("Arial CE");
		TagFrame b = new TagFrame("Arial CE");
		b.type = 2;
		b.flags = 7;
		b.source = "cp1251";
		b.setRaw(new byte[10]);
		b.addCell(new byte[] {2, 9}, 0, 2, false);
		assertEquals(204, b.getNumber());
		// b's number comes from its cp1251 source, and merging copies that number into a.
		a.merge(b);
		assertEquals(204, a.getNumber());
		assertEquals(1, a.findCell(6).data[1] - 8);
		Header h = a.toHeader();
		assertEquals(2, h.family);
		assertEquals(0, h.pitch);
		assertEquals(-1, h.charset);
		assertEquals(8, h.payloadInfo.length);
		// A fresh entry with the same name takes its number from the name alone.
		assertEquals(238, new TagFrame("Arial CE").getNumber());
		a.setIndex(0);
		assertEquals(0, a.getNumber());
	}

	@Test
	public void rtfReaderState()
	{
		LoadContext load = new LoadContext();
		load.parentGroup = new ParentGroup();
		RtfDocumentState st = new RtfDocumentState(new StyleSheet(), load);
		st.fontIndexMap.addEntry(1, new TagFrame("c1"), 0xff112233);
		assertEquals(0xff112233, st.getColor(1).color.argb);
		// An index with no color entry falls back to opaque black, named Black.
		assertEquals(0xff000000, st.getColor(5).color.argb);
		assertEquals("Black", st.getColorName(5));
		FormatState run = st.runState.peek();
		assertEquals(1252, st.getCodePage());
		st.overrideCharset = 1251;
		assertEquals(1251, st.getCodePage());
		TagFrame cyr = new TagFrame("Arial Cyr");
		st.fontIndexMap.addEntry(2, cyr, 0);
		st.fontIndexMap.addEntry(3, new TagFrame("Arial"), 0);
		run.fontIndex = 2;
		assertEquals(1251, st.getCodePage());
		run.fontIndex = 3;
		run.options.enabled = true;
		run.runProperties.set(340, 1037);
		// With options enabled, the run's language value under 340 sets the code page over the
		// override of 1251: 1037 gives 1255 and 1033 gives 1252.
		assertEquals(1255, st.getCodePage());
		run.runProperties.set(340, 1033);
		assertEquals(1252, st.getCodePage());
		ListEntry list = st.getFontSelector();
		// getFontSelector creates its list once and returns that same list on later calls.
		assertSame(list, st.getFontSelector());
		assertEquals(1, list.id);
		st.setProperty(2260, 0x12345);
		// setProperty keeps the low 16 bits, so 0x12345 is stored as 0x2345, both in the map and
		// in the run's attributes.
		assertEquals(0x2345, st.propertyMap.get(2260));
		assertEquals(0x2345, run.getAttributes().get(2260));
		Object font = new Object();
		st.objects.register("x");
		st.objects.register(font);
		// resolveValue returns the registration index of a known object, here 1 since x took 0,
		// and the default for any other object.
		assertEquals(1, st.resolveValue(font, -5));
		assertEquals(-5, st.resolveValue(new Object(), -5));
		st.warnUnsupported("shp");
		assertEquals(1, load.parentGroup.messages.size());
	}

	@Test
	public void collectsFontsAndCharactersOfRuns()
	{
		StyleSheet doc = new StyleSheet();
		doc.warningCallback = new WarningLog();
		FontRunWriter w = new FontRunWriter(new FontMapper(doc));
		w.init(doc);
		render.output.TextRun caps = new render.output.TextRun("DejaVu Sans");
		caps.caps = true;
		w.onText(caps, "ab", 0);
		w.onSoftHyphen(caps);
		w.onText(new render.output.TextRun("Arial"), "c", 0);
		w.onText(new render.output.TextRun("DejaVu Serif"), "d", 0);
		// Arial maps to DejaVu Sans, so its character joins that subset and only two subsets
		// exist.
		assertEquals(2, w.imageCache.count);
		java.util.Map.Entry<String, render.output.FontSubset> first = w.imageCache.iterator().next();
		// The caps run stores ab as 65 and 66, the Arial run adds 99 and the soft hyphen adds 173.
		assertEquals("[65, 66, 99, 173]", first.getValue().chars.toString());
		assertEquals("DejaVu Sans", first.getValue().source.family);
		assertEquals("DejaVu Sans", w.aliasMap.get("DejaVu Sans"));
		TextBox box = new TextBox();
		box.fontName = "Courier";
		w.visitTextBox(box);
		FieldRun field = new FieldRun();
		field.fontData.secondaryName = "Symbol";
		w.visitFieldChars(field);
		// Text boxes and field characters record their font names in fontCache, separate from the
		// subsets.
		assertEquals("[Courier, Symbol]", w.fontCache.fonts.keySet().toString());
	}
}
