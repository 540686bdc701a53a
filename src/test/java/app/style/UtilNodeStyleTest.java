/*
 * Exercises small helpers from the style and parsing layers: value copies, a bit reader with
 * Huffman lookup, transfer decoders, record and text readers, markdown rules, a live node
 * collection, XML property readers, protection, formula operands and plain-text export. Each test
 * builds its own objects, so none depends on the state or order of another. The decode and extract
 * helpers turn decoder and extractor output into strings for comparison.
 */
package app.style;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.Test;
import parsing.LineState;
import render.output.BinaryReader;
import render.output.OutputBuffer;
import render.output.Stream;

public class UtilNodeStyleTest
{
	@Test
	public void valueHolderCopiesAndPutAndAdd()
	{
		Snapshot s = new Snapshot();
		s.data = new SnapshotData();
		s.data.values.put("k", 1);
		// The copy must own a separate values map: writing 2 under "k" through c leaves s still
		// reading 1.
		Snapshot c = s.copy();
		c.data.values.put("k", 2);
		assertEquals(1, s.data.values.get("k"));
		DisplayOptions d = new DisplayOptions();
		d.setLabel("a");
		DisplayOptions e = d.copy();
		e.setLabel("");
		assertEquals("a", e.label);
		StyleState st = new StyleState();
		st.weight = 2f;
		assertEquals(2f, st.copy().weight, 0f);
		HashMap<Character, Integer> map = new HashMap<>();
		// The map receives the first argument, 7, under 'a', while the call itself returns 8.
		assertEquals(8, MapPutHelper.putAndAdd(7, map, 'a', 5, 3));
		assertEquals(7, (int) map.get('a'));
	}

	@Test
	public void bitsMostSignificantFirstWithHuffman()
	{
		// The expectations fit the first two bytes read as the little-endian word 0x1234 and taken
		// from its top bit down: 4 bits give 1, the next 8 give 0x23 and the last 4 give 4, after
		// which readAlignedInt takes 1, 0, 0, 0 as the int 1.
		BitStreamReader r = new BitStreamReader(new byte[] {0x34, 0x12, 1, 0, 0, 0});
		assertEquals(1, r.readBits(4));
		assertEquals(0x23, r.readBits(8));
		assertEquals(4, r.readBits(4));
		assertEquals(1, r.readAlignedInt());
		// Each lookup consumes its code, so three calls with the same tree, lengths and limits
		// return 2, 1 and 0 in turn.
		BitStreamReader h = new BitStreamReader(new byte[] {0, (byte) 0xA0});
		int[] tree = {0, 1, 2, 2};
		byte[] lengths = {2, 2, 1};
		assertEquals(2, h.readHuffmanSymbol(tree, lengths, 2, 10));
		assertEquals(1, h.readHuffmanSymbol(tree, lengths, 2, 10));
		assertEquals(0, h.readHuffmanSymbol(tree, lengths, 2, 10));
		// 100 lies between 64 and 127, so it needs 7 bits.
		assertEquals(7, ByteSpan.bitsFor(100));
	}

	private static String decode(String s, String encoding)
	{
		OutputBuffer out = new OutputBuffer(16);
		ContentTransferDecoder.decodeInto(out, s, 0, s.length(), encoding);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void transferDecoding()
	{
		// =C3=A9 gives the two UTF-8 bytes of é, =3D gives a literal =, and the = before CRLF is a
		// soft line break that vanishes.
		assertEquals("Café = ok!", decode("Caf=C3=A9 =3D ok=\r\n!", "quoted-printable"));
		assertEquals("Hello, world", decode("SGVsbG8s\r\nIHdvcmxk", "base64"));
		// After the sixteen characters that give "Hello, world", the trailing QQ!x adds nothing to
		// the output.
		assertEquals("Hello, world", decode("SGVsbG8sIHdvcmxkQQ!x", "base64"));
		assertEquals("=4A", decode("=4A", "7bit"));
		assertNotNull(ContentTransferDecoder.parseEncoding("utf-8"));
		assertNull(ContentTransferDecoder.parseEncoding("no-such"));
	}

	@Test
	public void recordsAndText()
	{
		// The expectations fit two little-endian 16-bit counts, 2 raw bytes and then 5 text bytes
		// ending in a zero, with 0xE9 read as é under code page 1252.
		EncodedText t = new EncodedText(new BinaryReader(new byte[] {2, 0, 5, 0, 9, 9, 'C', 'a', 'f', (byte) 0xE9, 0}), 1252);
		assertEquals("Café", t.text);
		assertArrayEquals(new byte[] {9, 9}, t.raw);
		Stream s = new Stream("hi".getBytes(StandardCharsets.UTF_16LE));
		assertTrue(new PropertyReaderFactory(0).createRecord(s) instanceof DefaultRecord);
		assertEquals("hi", ((TextRecord) new PropertyReaderFactory(1).createRecord(s)).text);
		assertNull(new PropertyReaderFactory(2).createRecord(s));
		TextSlice base = new TextSlice("Hello world".toCharArray(), new PieceSpan(new TextPiece(true, 100), 5), 1000);
		// Slicing characters 6 to 11 with the flag set gives "world" plus a carriage return; the
		// expected 1016 fits the base 1000 plus two bytes for each of the 8 characters before
		// slice index 2.
		TextSlice w = new TextSlice(base, 6, 11, true);
		assertEquals("world\r", new String(w.chars));
		assertEquals(1016, w.toOffset(2));
		assertEquals(112, w.toCharIndex(1));
		// The blank value under "c" is dropped, and serialize puts "a" before "b" although "b" was
		// added first.
		SerializedMap m = new SerializedMap();
		m.putInt("b", 2);
		m.putIfValid("a", "x");
		m.putIfValid("c", " ");
		assertEquals("a:x;b:2", m.serialize());
	}

	@Test
	public void markdownRules()
	{
		BlockQuoteRule q = new BlockQuoteRule();
		assertTrue(q.parseLine(new LineState("> a", true)));
		assertTrue(q.parseLine(new LineState(">> b", false)));
		assertFalse(q.parseLine(new LineState("> c", false)));
		assertFalse(q.parseLine(new LineState("text", false)));
		assertEquals(2, q.matchCount);
		ThematicBreakNode b = new ThematicBreakNode();
		// Spaced markers of one character form a break; mixed characters, a four-space indent or
		// trailing text do not.
		assertTrue(b.isBreakLine("- - -", 0));
		assertFalse(b.isBreakLine("-*-", 0));
		assertFalse(b.isBreakLine("    ---", 0));
		assertFalse(b.isBreakLine("--- x", 0));
		BlockVisitor v = new BlockVisitor();
		v.output.append("abc");
		b.accept(v);
		assertEquals("abc\n", v.output.text.toString());
		StarToken star = new StarToken();
		star.text = "x";
		assertEquals("*x*", star.describe());
		TokenVisitor tv = new TokenVisitor();
		assertTrue(star.visit(tv));
		assertSame(star, tv.token);
	}

	@Test
	public void liveFilteredNodeCollection()
	{
		// Tree: doc holds para1 and para2, para1 holds a kind-5 key and para2 holds inner, so
		// three nodes are of kind 21.
		SeriesData doc = new SeriesData();
		ContainerNode para1 = new ContainerNode(21), para2 = new ContainerNode(21), inner = new ContainerNode(21);
		doc.appendChild(para1);
		para1.appendChild(new ScopeKey(5));
		doc.appendChild(para2);
		para2.appendChild(inner);
		NodeCollection<ScopeKey> deep = new NodeCollection<>(doc, 21, true);
		NodeCollection<ScopeKey> shallow = new NodeCollection<>(doc, 21, false);
		assertEquals(3, deep.getCount());
		assertSame(inner, deep.getNodeAt(2));
		// A negative index counts from the end: -3 on a count of 3 gives index 0, para1, while
		// index 3 is past the end and gives null.
		assertSame(para1, deep.getNodeAt(-3));
		assertNull(deep.getNodeAt(3));
		assertEquals(1, deep.indexOfNode(para2));
		assertEquals(2, shallow.toList().size());
		// The collections are live: a node added through shallow lands under doc and the deep
		// count rises to 4 without rebuilding.
		shallow.add(new ContainerNode(21));
		assertEquals(4, deep.getCount());
		new NodeCollection<>(doc, 5, true).clear();
		assertNull(para1.firstChild);
		NodeKindFilter f = new NodeKindFilter();
		assertTrue(f.accepts(new ScopeKey(28)));
		assertTrue(f.accepts(new WrapperNode(25)));
		assertFalse(f.accepts(new WrapperNode(3)));
	}

	@Test
	public void valueSelectorReadsIndexedValueAsInt()
	{
		HashMap<Integer, Object> props = new HashMap<>();
		props.put(1, new IndexedValue(0, 42));
		props.put(3, true);
		PropertySource source = props::get;
		// Selector 4 yields the 42 inside the IndexedValue under key 1, selector 3 turns the
		// boolean true into 1, and selector 10 throws IllegalStateException.
		assertEquals(42, new ValueSelector(4, source).getValue());
		assertEquals(1, new ValueSelector(3, source).getValue());
		assertThrows(IllegalStateException.class, () -> new ValueSelector(10, source).getValue());
	}

	@Test
	public void segmentListReplaceAndTrim()
	{
		// getLength reports 5 for this seven-character input, so it does not count characters,
		// while indexOf("b") returns character position 4.
		SegmentList list = SegmentList.parse("  a b  ");
		assertEquals(5, list.getLength());
		assertEquals(4, list.indexOf("b"));
		assertEquals("a b", list.trim().getText());
		assertEquals("  a cd  ", list.replace("b", "cd").getText());
		assertEquals("  a b  ", list.copy().getText());
		assertSame(SegmentList.EMPTY, SegmentList.parse("   ").trim());
	}

	@Test
	public void customXmlAndRunPropertiesFromXml()
	{
		DocumentReader r = new DocumentReader("<customXml><customXmlPr/><p/><tbl/></customXml>");
		// Parsing leaves one warning and distinct first and last document children, the first of
		// node type 8.
		new CustomXmlReader(new BlockContentReader(), 1).parse(r);
		assertEquals(1, r.warnings.size());
		assertEquals(8, r.document.firstChild.getNodeType());
		assertNotSame(r.document.firstChild, r.document.lastChild);
		assertThrows(IllegalStateException.class, () -> new CustomXmlReader(null, 9).parse(new DocumentReader("<customXml><p/></customXml>")));

		DocumentReader d = new DocumentReader("<ctrlPr><rPr><b/></rPr><annotation/><known/><unknown><x/></unknown></ctrlPr>");
		ArrayList<String> handled = new ArrayList<>();
		RunPropertiesParser p = new RunPropertiesParser(d, (reader, opts) -> {
			opts.set(1, reader.getXmlReader().getLocalName());
			reader.getXmlReader().skip();
		}, null)
		{
			// Records each name offered and claims only "known"; rPr and annotation never reach
			// here, and unknown is offered though the x inside it is not.
			@Override
			public boolean handleControl(String name, NodeOptions options)
			{
				handled.add(name);
				return name.equals("known");
			}
		};
		ParseOptions opts = (ParseOptions) p.createNode();
		p.readControlProperties(opts);
		assertEquals("rPr", opts.get(1));
		assertEquals(java.util.Arrays.asList("known", "unknown"), handled);
		// appendNodeWith leaves the current node filed in nodeOptions under opts, and skipElement
		// then returns the current node to the document.
		p.appendNodeWith(new NodeKind(9), opts);
		assertSame(d.currentNode, d.nodeOptions.get(opts));
		p.skipElement();
		assertSame(d.document, d.currentNode);
	}

	@Test
	public void vmlNamespaceLookups()
	{
		VmlNamespaceContext c = new VmlNamespaceContext("urn:x");
		assertEquals("urn:schemas-microsoft-com:vml", c.getNamespaceContext().lookupNamespace("v"));
		assertEquals("urn:x", c.getNamespaceContext().lookupNamespace(""));
	}

	@Test
	public void documentProtectedAndGuardedSection()
	{
		SeriesData doc = new SeriesData();
		ProtectableSheet s1 = new ProtectableSheet(), s2 = new ProtectableSheet(), after = new ProtectableSheet();
		doc.appendChild(s1);
		doc.appendChild(new ContainerNode(8));
		doc.appendChild(s2);
		doc.appendChild(after);
		// Protecting the range from s1 to s2 sets flag 440 on both ends but not on the sheet after
		// s2.
		DocumentProtector.instance.protect(new ColorReference(s1, false, s2, false));
		assertTrue(s1.options().hasFlag(440) && s2.options().hasFlag(440));
		assertFalse(after.options().hasFlag(440));
		GuardedSection g = new GuardedSection();
		ActivatableNode node = new ActivatableNode(7);
		g.node = node;
		// Text set while the node is inactive is not kept: after activation the section reads
		// empty.
		g.setText("x");
		node.active = true;
		assertEquals("", g.getText());
		g.setText("y");
		assertEquals("y", g.getText());
		node.active = false;
		assertEquals("", g.getText());
		assertFalse(g.isEnabled());
	}

	@Test
	public void formulaOperandFromParseNode()
	{
		RefNode ref = new RefNode(17, "Sheet1!A1");
		// A kind-17 RefNode becomes a RefOperand, relative unless refType is 1, with the sheet
		// name taken from before the !.
		RefOperand relative = (RefOperand) FormulaOperand.fromParseNode(ref);
		assertEquals(1, relative.relative);
		assertEquals("Sheet1", relative.getSheetName());
		ref.refType = 1;
		assertEquals(0, ((RefOperand) FormulaOperand.fromParseNode(ref)).relative);
		assertTrue(FormulaOperand.fromParseNode(new NameNode("Total")).isNamed());
		assertThrows(IllegalStateException.class, () -> FormulaOperand.fromParseNode(new ScopeKey(5)));
		RefNode area = new RefNode(18, "A1:B2");
		area.reference = true;
		assertTrue(FormulaOperand.isRefNode(area));
		assertFalse(FormulaOperand.isRefNode(ref));
		OperandHolder holder = new OperandHolder();
		holder.cache = true;
		relative.setHolder(holder);
		// cachedBits holds the raw IEEE bits of 2.5; flushCache with a caching holder detaches the
		// holder and still leaves 2.5 readable.
		relative.cachedBits = Double.doubleToRawLongBits(2.5);
		relative.flushCache();
		assertNull(relative.holder);
		assertEquals(2.5, relative.getNumber(), 0);
	}

	private static ContentNode story(String... texts)
	{
		ContentNode c = new ContentNode();
		for (String t : texts)
			c.appendChild(new TextLeaf(t));
		return c;
	}

	/**
	 * Runs a TextExtractor with the given mode and a | separator, ignoring style nodes and copying
	 * text into the current buffer, and returns the output decoded as UTF-8.
	 */
	private static String extract(SeriesData doc, int mode) throws Exception
	{
		TextExportOptions options = new TextExportOptions();
		options.mode = mode;
		options.separator = "|";
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		TextExtractor x = new TextExtractor()
		{
			@Override
			public void visit(StyleNode node)
			{
			}

			@Override
			public void visitText(String text)
			{
				currentBuffer.append(text);
			}
		};
		assertEquals("text/plain", x.process(new ExportRequest(doc, options, out)).mimeType);
		return out.toString("UTF-8");
	}

	@Test
	public void plainTextExtractedFromTree() throws Exception
	{
		SeriesData doc = new SeriesData();
		PageNode page = new PageNode();
		doc.appendChild(page);
		page.body = story("Body ");
		ContainerNode para = new ContainerNode(8);
		page.body.appendChild(para);
		para.appendChild(new TextLeaf("text"));
		page.headersFooters.put(1, story("Head "));
		page.headersFooters.put(3, story("Foot"));
		// Mode 1 writes header, body and footer in page order; mode 2 writes the body first, then
		// each header or footer followed by the separator.
		assertEquals("Head Body textFoot", extract(doc, 1));
		assertEquals("Body textHead |Foot|", extract(doc, 2));
		FieldRun field = new FieldRun("date");
		assertEquals("date", TextExtractor.formatFieldName(field));
		// With an instruction under property 885 and all-caps character format, the name becomes
		// the upper-cased function applied to its argument.
		field.properties.set(885, new FieldInstruction(SegmentList.parse("sum"), SegmentList.parse("a1")));
		field.styledNode = new StyledNode();
		field.styledNode.textStyle = new NodeStyle();
		field.styledNode.textStyle.charFormat = new CharFormat();
		field.styledNode.textStyle.charFormat.allCaps = true;
		assertEquals("SUM(A1)", TextExtractor.formatFieldName(field));
	}
}
