/*
 * Checks field evaluation and layout helpers under the Robolectric runner. It covers Hebrew date
 * parts, number text, switch classes, conditional comparisons, wildcard criteria, the walk from
 * field start to end and mark mapping, text, image, range and record results, text shape runs,
 * cursor states, chain insertion, SEQ numbering, and index building and options. The helpers build
 * small document trees in append order. Registry is static: one test sets Registry.mode and puts
 * it back to 0, and another writes into Registry.current().criteria.
 */
package app.style;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import render.output.Matrix3;

@RunWith(RobolectricTestRunner.class)
public class FieldStyleTest
{
	/**
	 * Anonymous Value with its own StyleSheet, so result lookups by name have a sheet to search.
	 */
	private static Value field()
	{
		Value v = new Value() {};
		v.sheet = new StyleSheet();
		return v;
	}

	/**
	 * Builds a condition from left operand, operator and right operand and returns its text: "1"
	 * when it holds, "0" when not, or an error message.
	 */
	private static String compare(String left, String op, String right)
	{
		return CompareCondition.build(field(), new ConditionSpec(left, op, right)).toText();
	}

	@Test
	public void hebrewDateFields()
	{
		HebrewDateFormatter f = new HebrewDateFormatter();
		Matrix3 d = new Matrix3(2024, 10, 3);
		// 3 October 2024 formats as day 1, month Tishrei, year 5785; the count 3 with 'd' gives
		// the weekday name.
		assertEquals("1 Tishrei 5785 Yom Chamishi", f.formatHebrewField(d, 'd', 1) + " " + f.formatHebrewField(d, 'M', 2)
				+ " " + f.formatHebrewField(d, 'y', 4) + " " + f.formatHebrewField(d, 'd', 3));
		// A March date in the leap year names the second Adar, while April 2025 falls in Nissan.
		assertEquals("Adar Beit", f.formatHebrewField(new Matrix3(2024, 3, 15), 'M', 3));
		assertEquals("Nissan", f.formatHebrewField(new Matrix3(2025, 4, 13), 'M', 3));
		assertTrue(f.supportsField('M', 1));
	}

	@Test
	public void numberValueShowsInfinityAndLargeMagnitudes()
	{
		assertEquals("Infinity", new NumberValue(Double.POSITIVE_INFINITY).toText());
		// Large values keep exponent form, and whole numbers such as −12 print without a decimal
		// part.
		assertEquals("1.0E20", new NumberValue(1e20).toText());
		assertEquals("-12", new NumberValue(-12).toText());
	}

	@Test
	public void classifiesSwitch()
	{
		// Only \o and \d get their own classes (1 and 2); any other switch gives 0.
		assertEquals(1, SwitchClassifier.classify("\\o"));
		assertEquals(2, SwitchClassifier.classify("\\d"));
		assertEquals(0, SwitchClassifier.classify("\\x"));
	}

	@Test
	public void comparesWithEachOperator()
	{
		assertEquals("1", compare("3", ">", "2"));
		assertEquals("0", compare("3", "<=", "2"));
		assertEquals("1", compare("3", "<>", "2"));
		// Quoted right-hand operands act as wildcard patterns: "a*" matches apple, while "b?*"
		// does not, since it must start with b.
		assertEquals("1", compare("\"apple\"", "=", "\"a*\""));
		assertEquals("0", compare("\"apple\"", "=", "\"b?*\""));
		// Without quotes, "abc" < "abd" holds as a string comparison, and "New*" still works as a
		// wildcard.
		assertEquals("1", compare("abc", "<", "abd"));
		assertEquals("1", compare("New York", "=", "New*"));
		// An unknown operator and a missing right operand each give a fixed error text instead of
		// an exception.
		assertEquals("Error! Unknown op code for conditional.", compare("1", "=>", "2"));
		assertEquals("Error! Missing second part of test condition.", compare("1", "=", null));
		Value v = field();
		v.sheet.fieldResults.put("Name", new FieldResult(" Ann "));
		// The left operand is looked up as a field name, and its result " Ann " compares equal to
		// "Ann", so the surrounding spaces don't count.
		assertEquals("1", CompareCondition.build(v, new ConditionSpec("Name", "=", "\"Ann\"")).toText());
	}

	@Test
	public void wildcardContainsCriterion()
	{
		ReferenceContext source = new ReferenceContext("City", "Zip");
		// The criterion matches "york" inside "New York", so case is ignored.
		WildcardContainsCriterion c = new WildcardContainsCriterion(source, "City", "york");
		assertTrue(c.matches(new ValueContext("New York", "10001"), 0));
		// A record with no Zip value does not match, and once the source is restricted even a
		// matching City fails.
		assertFalse(new WildcardContainsCriterion(source, "Zip", "1").matches(new ValueContext("Boston"), 0));
		source.restricted = true;
		assertFalse(c.matches(new ValueContext("New York"), 0));
	}

	@Test
	public void findsFieldEndAndMapsFieldsByMark()
	{
		SeriesData doc = new SeriesData();
		ContainerNode para = new ContainerNode(8);
		doc.appendChild(para);
		FieldBegin begin = new FieldBegin(doc, new RunFormatting(), 10);
		FieldEnd end = new FieldEnd(doc, new RunFormatting(), 10);
		para.appendChild(begin);
		para.appendChild(new ScopeKey(21));
		para.appendChild(end);
		// The search passes over a ScopeKey(21) and reaches the end mark.
		assertSame(end, begin.findFieldEnd());
		para.insertAfter(new ScopeKey(23), begin);
		// A ScopeKey(23) inserted right after begin makes the search give up and return null.
		assertNull(begin.findFieldEnd());

		Value field = new Value() {};
		field.start = begin;
		field.end = end;
		// Modes 22 and 24 each cache one entry for the field and mode 23 caches none; mode 25 is
		// rejected with IllegalArgumentException.
		for (int mode = 22; mode <= 24; mode++)
		{
			MappingNode map = new MappingNode(mode);
			map.visit(field);
			assertEquals(mode == 23 ? 0 : 1, map.cache.size());
		}
		try
		{
			new MappingNode(25).visit(field);
			fail();
		}
		catch (IllegalArgumentException expected) {}
	}

	@Test
	public void buildsTextAndImageFieldResults()
	{
		StyleSheet sheet = new StyleSheet();
		sheet.value = "Total";
		sheet.content = new byte[] {1};
		TextElement text = new TextElement();
		text.sheet = sheet;
		// The formatter text comes from sheet.value, and a null value gives "".
		assertEquals("Total", ((TextResultFormatter) text.createFormatter()).text);
		sheet.value = null;
		assertEquals("", ((TextResultFormatter) text.createFormatter()).text);
		text.switches.add("\\p");
		// With a \p switch present, no text is set at all.
		assertNull(((TextResultFormatter) text.createFormatter()).text);
		assertEquals(1, text.indexOf("\\p"));
		// The image result keeps the sheet's own content array rather than a copy.
		assertSame(sheet.content, ImageElement.FACTORY.create(sheet, new SwitchSet()).content);
	}

	@Test
	public void resolvesIfRangeReference()
	{
		RangeReferenceNode f = new RangeReferenceNode();
		f.sheet = new StyleSheet();
		f.reference = new RawReference("3 > 2 \"yes\" \"no\"");
		// The IF-style reference picks the quoted "yes" or "no" operand depending on the test.
		assertEquals("yes", ((CellRange) f.createCommand().result).text);
		f.reference = new RawReference("1 > 2 \"yes\" \"no\"");
		assertEquals("no", ((CellRange) f.createCommand().result).text);
		f.reference = new RawReference("1 => 2 yes no");
		// A bad operator still yields a RangeCommand, whose result is the error text.
		assertTrue(f.createCommand() instanceof RangeCommand);
		assertEquals("Error! Unknown op code for conditional.", f.createCommand().result);
		f.reference = new RawReference("1 > 2 yes no");
		// Dependency kinds depend on the static Registry.mode, so it is reset at the end to keep
		// other tests unaffected.
		Registry.mode = 1;
		assertEquals(0, f.getDependencyKind(f.reference.rangeAt(4)));
		assertEquals(3, f.getDependencyKind(f.reference.rangeAt(3)));
		assertEquals(1, f.getDependencyKind(new CellRange("x")));
		Registry.mode = 0;
	}

	@Test
	public void buildsRecordCommands()
	{
		RecordActionNode rec = new RecordActionNode(2);
		// Kind 2 gives the merge record placeholder, and kind 0 gives no command.
		assertEquals("\u00abMerge Record #\u00bb", rec.createCommand().result);
		assertNull(new RecordActionNode(0).createCommand());
		// Once the registry's criteria state for the node is true, the node produces an
		// ActionCommand and is marked changed.
		Registry.current().criteria.states.put(rec, new BoolValue(true));
		assertTrue(rec.createCommand() instanceof ActionCommand);
		assertTrue(rec.changed);
		RecordActionNode text = new RecordActionNode(4);
		// A 300-character reference comes back cut down to 255 characters.
		text.reference = new RawReference(new String(new char[300]).replace('\0', 'x'));
		assertEquals(255, ((String) text.createCommand().result).length());
	}

	@Test
	public void buildsTextShapeRuns()
	{
		StyleSheet sheet = new StyleSheet();
		RunFormatting nodeFormat = new RunFormatting(), style = new RunFormatting();
		nodeFormat.options.set(1, "bold");
		style.options.set(2, "red");
		FieldBegin begin = new FieldBegin(null, nodeFormat, 10);
		sheet.appendChild(begin);
		Value field = new Value() {};
		field.start = begin;
		field.code = 90;
		// Without a shape definition for the begin node there are no runs.
		assertTrue(TextShapeFactory.createTextRuns(begin, field).isEmpty());
		sheet.shapeDefinitions.put(begin, new ShapeDefinition("Hi", style));
		render.output.TextRun run = TextShapeFactory.createTextRuns(begin, field).get(0);
		assertEquals("Hi", run.text);
		// With code 90 the run format merges the node's and the style's options (2 values); with
		// code 13 only one is kept.
		assertEquals(2, ((ParseOptions) run.format).values.size());
		field.code = 13;
		assertEquals(1, ((ParseOptions) TextShapeFactory.createTextRuns(begin, field).get(0).format).values.size());
		sheet.shapeDefinitions.put(begin, new ShapeDefinition("a\nb", style));
		try
		{
			// Text with a line break is rejected.
			TextShapeFactory.createTextRuns(begin, field);
			fail();
		}
		catch (IllegalArgumentException expected) {}
	}

	@Test
	public void walksFieldMarksAndResult()
	{
		SeriesData doc = new SeriesData();
		ContainerNode para = new ContainerNode(8);
		doc.appendChild(para);
		FieldBegin begin = new FieldBegin(doc, null, 10);
		FieldEnd tail = new FieldEnd(doc, null, 10);
		for (ScopeKey n : new ScopeKey[] {begin, new TextNode(doc, "IF "), new FieldBegin(doc, null, 10), new FieldSeparatorNode(doc, null, 10),
				new TextNode(doc, "x"), new FieldEndNode(doc, null, 10, true), new FieldSeparatorNode(doc, null, 10), new TextNode(doc, "3"),
				new FieldEndNode(doc, null, 10, true), new FieldBegin(doc, null, 10), new TextNode(doc, "PAGE"), new FieldEndNode(doc, null, 10, false), tail})
			para.appendChild(n);
		NodeCursor cursor = new NodeCursor(begin, tail);
		StringBuilder walk = new StringBuilder();
		for (; !cursor.isDone(); cursor.advance())
			walk.append(cursor.getStateValue()).append(cursor.getStateValue() == 0 ? "'" + cursor.currentChar() + "' " : " ");
		// Field marks report non-zero states, and a character is reported only where the state is
		// 0. Only '3', the outer field's result, shows up, so code text such as "IF ", "x" and
		// "PAGE" is never visited as characters.
		assertEquals("4 5 0'3' 6 4 5 6 ", walk.toString());
	}

	@Test
	public void insertsChainNodesThroughRootSteps()
	{
		ChainBase.Segment root = new ChainBase.Segment();
		Value a = field(), b = field(), c = field(), done = field();
		a.code = 5;
		// The single step gives status 2 for `done` and flags 14 for nested inserts; status 3,
		// added later at the front, makes insert throw IllegalStateException.
		root.sequence.steps.add((owner, nested) -> new StepResult(owner, owner == done ? 2 : 0, nested ? 14 : 0));
		ChainNode first = ChainNode.insert(a, true, root, null, false);
		ChainNode second = ChainNode.insert(b, true, root, first, false);
		// Inserting after `first` links the two as neighbours and makes them the root's head and
		// tail, and the Value points back to its node.
		assertSame(first, root.head);
		assertSame(second, root.tail);
		assertSame(second, first.right);
		assertSame(first, second.left);
		assertSame(first, a.chainNode);
		assertTrue(a.changed);
		ChainNode child = ChainNode.insert(c, true, first, null, true);
		assertSame(root, ChainNode.rootOf(child));
		assertSame(first, child.findTop());
		// The nested child takes the flags 14 from the step, and its parent ends up with 11.
		assertEquals(14, child.flags);
		assertEquals(11, first.flags);
		ChainNode complete = ChainNode.insert(done, false, root, null, true);
		// A step status of 2 marks the node complete and leaves it unattached to its Value.
		assertTrue(complete.complete);
		assertNull(done.chainNode);
		Value terminal = field();
		terminal.terminal = true;
		// A terminal Value is not inserted at all.
		assertNull(ChainNode.insert(terminal, true, root, null, false));
		root.sequence.steps.add(0, (owner, nested) -> new StepResult(owner, 3, 0));
		try {
			ChainNode.insert(b, true, root, null, false);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	/**
	 * Each call appends a new paragraph holding a kind-12 FieldBegin and registers a FieldNode
	 * keyed by that begin, so document order follows call order.
	 */
	private static FieldNode seq(StyleSheet sheet, String code)
	{
		ContainerNode para = new ContainerNode(8);
		sheet.appendChild(para);
		FieldBegin begin = new FieldBegin(null, new RunFormatting(), 10);
		begin.kind = 12;
		para.appendChild(begin);
		FieldNode field = new FieldNode(null);
		field.instruction = code;
		field.key = begin;
		sheet.fieldCodes.put(begin, field);
		return field;
	}

	@Test
	public void numbersSequenceFields()
	{
		StyleSheet sheet = new StyleSheet();
		FieldNode[] f = {seq(sheet, "SEQ Figure"), seq(sheet, "SEQ Figure"), seq(sheet, "SEQ Figure \\c"), null, null, null, null};
		sheet.appendChild(new HeadingNode(2));
		f[3] = seq(sheet, "SEQ Figure \\s 3");
		f[4] = seq(sheet, "SEQ Figure \\r 7");
		sheet.appendChild(new Element("Mark"));
		f[5] = seq(sheet, "SEQ Table");
		FieldNode hidden = seq(sheet, "SEQ Figure");
		f[6] = seq(sheet, "SEQ Figure Mark");
		FieldVisitor.Document doc = new FieldVisitor.Document(sheet);
		doc.hidden.add(hidden.key);
		ListNumberTracker tracker = new ListNumberTracker(sheet, doc);
		int[] shown = new int[f.length];
		for (int i = 0; i < f.length; i++)
			shown[i] = tracker.resolveNumber(f[i]).value;
		// Figure counts 1 and 2, and \c repeats 2. After the heading, \s 3 restarts at 1 and \r 7
		// sets 7. Table has its own counter (1), and "Figure Mark" reads 7, the value at the
		// bookmark.
		assertArrayEquals(new int[] {1, 2, 2, 1, 7, 1, 7}, shown);
		// A hidden field gets −1, and a bookmark that doesn't exist gives null.
		assertEquals(-1, tracker.resolveNumber(hidden).value);
		assertNull(tracker.resolveNumber(seq(sheet, "SEQ Figure Other")));
		// No Table field comes before the Mark bookmark, so the counter there is 0.
		assertEquals(0, tracker.findCounter("Mark", "Table").value);
	}

	/**
	 * Appends one field: begin of the given kind, code text, an optional ScopeKey(23) separator,
	 * then the end mark.
	 */
	private static void field(SeriesData doc, ContainerNode para, int kind, String code, boolean separator)
	{
		FieldBegin begin = new FieldBegin(doc, new RunFormatting(), 10);
		begin.kind = kind;
		para.appendChild(begin);
		para.appendChild(new TextNode(doc, code));
		if (separator) para.appendChild(new ScopeKey(23));
		para.appendChild(new FieldEnd(doc, new RunFormatting(), 10));
	}

	/**
	 * An index over XE entries on three pages; Banana's range runs to the bookmark on page 3, Fig has
	 * only a cross-reference.
	 */
	private static IndexField index(String code)
	{
		SeriesData doc = new SeriesData();
		docmodel.SectionNode section = new docmodel.SectionNode(doc);
		docmodel.Story body = new docmodel.Story(doc);
		doc.appendChild(section);
		section.appendChild(body);
		ScopeNode p = new ScopeNode(doc);
		body.appendChild(p);
		field(doc, p, 4, "XE \"Apple:Red\" \\b", false);
		p.appendChild(new TextNode(doc, "\f"));
		p.appendChild(new Element("BM"));
		field(doc, p, 4, "XE \"Banana\" \\r BM", false);
		field(doc, p, 4, "XE \"Apple:Green\"", false);
		p.appendChild(new TextNode(doc, "\f"));
		p.appendChild(new Element("BM"));
		field(doc, p, 4, "XE \"Apple\" \\i", false);
		field(doc, p, 4, "XE \"Cherry\"", false);
		field(doc, p, 4, "XE \"Cherry\" \\t \"See Banana\"", false);
		field(doc, p, 4, "XE \"Fig\" \\t \"See Pear\"", false);
		ScopeNode last = new ScopeNode(doc);
		body.appendChild(last);
		// The index field goes in its own final paragraph, with a separator so that its result has
		// a place between the separator and end.
		field(doc, last, 8, code, true);
		IndexField f = new IndexField();
		f.sheet = new StyleSheet();
		f.start = last.firstChild;
		f.separator = last.lastChild.previous;
		f.end = last.lastChild;
		f.reference = new RawReference(code);
		return f;
	}

	@Test
	public void buildsIndexFromEntries()
	{
		// Apple shows its own page 3 with Green and Red as sub-entries, Banana shows the range
		// 2–3, Cherry adds its See text, and Fig has only its cross-reference after ". ".
		assertEquals("Apple, 3\nGreen, 2\nRed, 1\nBanana, 2\u20133\nCherry, 3, See Banana\nFig. See Pear", index("INDEX").buildIndex().text);
		// \h adds letter headings, and \r runs sub-entries onto their main entry separated by ";
		// ".
		assertEquals("A\nApple, 3; Green, 2; Red, 1\nB\nBanana, 2\u20133\nC\nCherry, 3, See Banana\nF\nFig. See Pear", index("INDEX \\h A \\r").buildIndex().text);
		// \p a-a keeps only entries starting with A; a reversed range, an unknown bookmark and a
		// range with no entries each give their own message.
		assertEquals("Apple, 3\nGreen, 2\nRed, 1", index("INDEX \\p a-a").buildIndex().text);
		assertEquals("Error! Not a valid range of characters.", index("INDEX \\p c-a").buildIndex().text);
		assertEquals("Error! Bookmark not defined.", index("INDEX \\b Nowhere").buildIndex().text);
		assertEquals("No index entries found.", index("INDEX \\p x-z").buildIndex().text);
		IndexField f = index("INDEX");
		f.context = new IndexContext(new BibliographyFormatter(f), WriterUtil.open(f));
		EntryGroup root = new EntryGroup();
		root.child(" Kiwi ");
		// Entry text is trimmed when written, so " Kiwi " comes out as "Kiwi".
		f.writeEntries(null, root, 1);
		assertEquals("Kiwi", new IndexResult(f).text);
	}

	@Test
	public void formatsIndexOptions()
	{
		IndexField f = new IndexField();
		f.reference = new RawReference("INDEX \\e \"; \" \\h \"{A}\" \\c 7 \\l 1234567890123456789");
		BibliographyFormatter b = new BibliographyFormatter(f);
		assertEquals("; ", b.separator);
		// Braces in the \h text are doubled around the {0} placeholder, so "{A}" becomes
		// "{{{0}}}".
		assertEquals("{{{0}}}", b.pattern);
		assertEquals(4, b.levelCount);
		// The \l text is cut to its first 15 characters, and the suffix defaults to ". ".
		assertEquals("123456789012345", b.trailer);
		assertEquals(". ", b.suffix);
		f.reference = new RawReference("INDEX \\h 12.");
		// A heading text with no letter is kept raw and yields no pattern.
		assertEquals("12.", new BibliographyFormatter(f).rawPattern);
		assertNull(new BibliographyFormatter(f).pattern);
	}
}
