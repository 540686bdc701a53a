/*
 * Checks the CSS and HTML styling layer one piece at a time. It covers property handlers writing
 * into a StyleConverter, class selector matching, box spacing turned for an orientation, default
 * heading and block scales, StyleVisitor splitting and resolving a render tree, comment and
 * footnote link markup, stylesheet resources, hr and display defaults, element dispatch while
 * boxes are built, and lookup through the static StyleRegistry. Each test builds its own objects;
 * only StyleRegistry is shared between tests.
 */
package app.style;

import static org.junit.Assert.*;

import java.util.HashMap;
import org.junit.Test;
import render.output.*;

public class CssHtmlStyleTest
{
	@Test
	public void propertyHandlersApplyDeclarations()
	{
		StyleConverter c = new StyleConverter();
		// 12pt becomes 240 under the numeric attribute key, which gives 20 units per point.
		new MarginRightProperty().apply(new CssDeclaration("margin-right", "12pt"), c);
		assertEquals(240, c.attributes.get(2290));
		// Em values scale by unitContext.fontSize, so it must be set before the next apply: 1.5em
		// × 10 = 15pt, and 15 × 20 = 300.
		c.unitContext.fontSize = 10;
		new MarginRightProperty().apply(new CssDeclaration("margin-right", "1.5em"), c);
		assertEquals(300, c.attributes.get(2290));
		// The padding handler stores a trimmed string property instead of a numeric attribute, so
		// " 4px" is kept as "4px".
		new PaddingTopProperty().apply(new CssDeclaration("-aw-padding-top", " 4px"), c);
		assertEquals("4px", c.properties.get("-aw-padding-top"));
		// The shorthand is split into separate width and style properties, and the style keyword
		// is lower-cased ("Solid" becomes "solid").
		new BorderLeftShorthand().apply(new CssDeclaration("-aw-border-left", "2px Solid red"), c);
		assertEquals("2px", c.properties.get("-aw-border-left-width"));
		assertEquals("solid", c.properties.get("-aw-border-left-style"));
	}

	@Test
	public void classSelectorMatchAndSpecificity()
	{
		ClassSelector s = new ClassSelector("note");
		// Matching ignores case ("note" against "Note"), but it fails when the int argument is 0
		// or the supplied class array is empty.
		assertTrue(s.matchesClass(() -> new String[] {"x", "Note"}, 2));
		assertFalse(s.matchesClass(() -> new String[] {"x", "Note"}, 0));
		assertFalse(s.matchesClass(() -> new String[0], 2));
		assertEquals(1, s.getSpecificity().classes);
		// In the serialized selector the leading digit is escaped as the hex code point "\31 " and
		// the inner dot as "\.", so the name stays a single class token.
		assertEquals(".\\31 a\\.b", new ClassSelector("1a.b").toSelectorString());
	}

	/**
	 * Smallest concrete BoxSpacing: the "margin-" prefix makes written names come out as
	 * margin-top and so on, and copy goes through the copy constructor.
	 */
	static final class Box extends BoxSpacing
	{
		Box()
		{
			super("margin-");
		}

		Box(BoxSpacing other)
		{
			super(other);
		}

		@Override
		public Object copy()
		{
			return new Box(this);
		}
	}

	@Test
	public void boxSpacingForOrientation()
	{
		Box b = new Box();
		b.setTop(1);
		b.setLeft(2);
		HashMap<String, Double> out = new HashMap<>();
		// Only top (1) and left (2) are set, so just two properties come out; orientation 1 turns
		// the box, putting left's 2 on top and top's 1 on the right.
		b.deriveForOrientation(1, false).writeProperties((name, value, unit) -> out.put(name, value));
		assertEquals(2, out.size());
		assertEquals(2.0, out.get("margin-top"), 0);
		assertEquals(1.0, out.get("margin-right"), 0);
		out.clear();
		// With orientation 0 and the flag true, the sides are mirrored: left's 2 moves to
		// margin-right and no margin-left is written.
		b.deriveForOrientation(0, true).writeProperties((name, value, unit) -> out.put(name, value));
		assertEquals(2.0, out.get("margin-right"), 0);
		assertNull(out.get("margin-left"));
	}

	@Test
	public void headingAndBlockScales()
	{
		HtmlNode article = new HtmlElement("article", null);
		HtmlNode section = new HtmlElement("section", article);
		// The same h1 gets 1.0 inside section/article and 0.67 at top level; h2 in a section gets
		// 0.83.
		assertEquals(1.0, HeadingScales.headingScale(new HtmlElement("h1", section)), 0);
		assertEquals(0.67, HeadingScales.headingScale(new HtmlElement("h1", null)), 0);
		assertEquals(0.83, HeadingScales.headingScale(new HtmlElement("h2", section)), 0);
		// A ul nested in an ol gets 0, while a ul inside a section gets 1.0.
		assertEquals(0.0, HeadingScales.headingScale(new HtmlElement("ul", new HtmlElement("ol", null))), 0);
		assertEquals(1.0, HeadingScales.headingScale(new HtmlElement("ul", section)), 0);
		HtmlElement p = new HtmlElement("p", null);
		// An empty paragraph gets scale 0; a bare hr gets 0.5.
		p.empty = true;
		assertEquals(0.0, HeadingScales.headingScale(p), 0);
		assertEquals(0.5, HeadingScales.headingScale(new HtmlElement("hr", null)), 0);
	}

	@Test
	public void splitTreeCollectsLeavesAndDetachesMatchingGroups()
	{
		LayerNode root = new LayerNode();
		GroupNode note = new GroupNode(4, null);
		note.add(new GlyphItem());
		GroupNode other = new GroupNode(1, null);
		GlyphItem glyph = new GlyphItem();
		other.add(glyph);
		root.add(note);
		root.add(new ImageItem());
		root.add(other);
		root.add(new render.output.PathItem());
		// With mask 4, the group of kind 4 stays in root, which comes back as parts[1]. The image,
		// the path and a group holding the glyph taken out of `other` go to parts[0], which leaves
		// `other` empty.
		LayerNode[] parts = StyleVisitor.splitTree(root, 4);
		assertEquals(3, parts[0].getChildCount());
		assertTrue(parts[0].getChild(0) instanceof ImageItem);
		assertEquals(1, ((GroupNode) parts[0].getChild(1)).getChildCount());
		assertSame(root, parts[1]);
		assertEquals(2, root.getChildCount());
		assertEquals(0, other.getChildCount());
		assertSame(note, root.getChild(1));
		assertEquals(1, note.getChildCount());
		// Mask 16 matches nothing left in root, so root itself comes back first.
		assertSame(root, StyleVisitor.splitTree(root, 16)[0]);
	}

	@Test
	public void resolvingMovesAnchoredClipsAndLayersStyledGroups()
	{
		LayerNode root = new LayerNode();
		StyleNode2 style = new StyleNode2(new Rectangle(10, 10, 100, 50), new Margins());
		style.layout = new LayoutInfo();
		GroupNode page = new GroupNode(33554432, style);
		style.node = page;
		root.add(page);
		LayoutBox box = new LayoutBox();
		box.sheet = new Sheet(0);
		box.placement = new FloatingPlacement();
		box.pinned = true;
		box.parentBox = new AnchorFrame(new AnchorSettings(null, true));
		PageClip clip = new PageClip(new ValueKind(1, true, false, false, false, false), new AnchorSettings(box, true));
		GroupNode clipped = new GroupNode(33554432, clip);
		clip.node = clipped;
		page.add(clipped);
		GroupNode floating = new GroupNode(67108864, null);
		floating.add(new ImageItem());
		page.add(floating);
		// The sheet packs 7000 in the high 32 bits and 5000 in the low bits; they show up as a
		// transform of (5, 7).
		root.accept(new StyleVisitor(root, new Sheet(7000L << 32 | 5000), 15));
		assertEquals(5, clipped.transform.e, 0);
		assertEquals(7, clipped.transform.f, 0);
		// The clip rectangle moves by that offset: (10 − 5, 10 − 7) = (5, 3), with its size kept
		// at 100 × 50.
		assertEquals(new Rectangle(5, 3, 100, 50), clip.bounds);
		assertNotNull(clipped.clip);
		// The floating group's image is wrapped in a new LayerNode that carries the page style's
		// layout.
		assertSame(style.layout, ((LayerNode) floating.getChild(0)).layout);
		assertEquals(1, ((LayerNode) floating.getChild(0)).getChildCount());
		clip.hasClip = false;
		// Once the third flag of the kind is set, resolveNode does not turn the clip back on.
		clip.kind = new ValueKind(1, true, true, false, false, false);
		new StyleVisitor(root, null, 14).resolveNode(clip);
		assertFalse(clip.hasClip);
	}

	@Test
	public void commentReferencesAndLabels()
	{
		StyleSheet doc = new StyleSheet();
		doc.appendChild(new CommentNode(7, "AB"));
		CommentNode second = new CommentNode(3, "CD");
		doc.appendChild(second);
		DocumentWriter w = new DocumentWriter();
		CommentRenderer r = new CommentRenderer(doc, new HtmlWriterContext(w), new LinkWriter(w), null, null);
		// Comments are numbered by their order in the sheet, not by id: id 7 comes first and gets
		// 1, id 3 comes second and gets 2.
		assertEquals("_cmntref1", r.writeCommentRef(7));
		assertEquals("_cmnt2", r.writeCommentLabel(3));
		// The reference text joins the comment's "CD" text with its position, 2.
		assertEquals("[CD2]", r.formatRef(second));
		r.writeSpan("[CD2]", "_cmnt2", null);
		// writeSpan puts a colored span inside an anchor that points at the label.
		assertEquals("<a href=\"#_cmnt2\"><span style=\"color:#1f4e79\">[CD2]</span></a>", w.out.toString());
	}

	@Test
	public void footnotesAndEndnotesWithBackLinks()
	{
		DocumentWriter w = new DocumentWriter();
		HtmlWriterContext ctx = new HtmlWriterContext(w);
		FootnoteRenderer f = new FootnoteRenderer(ctx, new LinkWriter(w), null, new TextRunWriter(w),
				new NoteNumbering(0, 1), new NoteNumbering(2, 5), true);
		// The content writer writes the back link before the body, which is why the anchor comes
		// before " Body".
		ctx.contentWriter = note -> {
			f.writeNoteBackLink(null);
			w.writeNode(new TextContent(" Body"));
		};
		f.notesOf(1).add(new NoteEntry("_ftn1", "_ftnref1", "1", new NoteContent(true)));
		// Group 0 has no notes, so nothing is written, not even the separator rule.
		f.writeNotes(0);
		assertEquals("", w.out.toString());
		f.writeNotes(1);
		// The separator hr carries note settings that include the values 2 and 5 given to the
		// second NoteNumbering; the note div takes its id from the entry and links back to its
		// reference.
		assertEquals("<hr style=\"width:33%; height:1px; text-align:left; -aw-footnote-type:1; -aw-footnote-numberstyle:2; "
				+ "-aw-footnote-startnumber:5\" /><div id=\"_ftn1\" style=\"-aw-footnote-isauto:1\"><a href=\"#_ftnref1\">1</a> Body</div>",
				w.out.toString());
		// The notes that were written are removed from the list.
		assertTrue(f.footNotes.isEmpty());
		assertEquals("_edn1", f.noteId("_edn", 0));
	}

	@Test
	public void stylesheetStoredAsCssResource()
	{
		SequenceBuilder owner = new SequenceBuilder(0);
		StylesheetWriter w = new StylesheetWriter(owner);
		w.write("p{margin:0}");
		w.write("a{}");
		// Each write call adds its own entry; the first one is named after the writer's file name
		// and typed text/css.
		assertEquals(2, owner.entries.size());
		ResourceEntry e = owner.entries.get(0);
		assertEquals(w.getFileName(), e.name);
		assertEquals("text/css", e.mimeType);
		assertEquals("p{margin:0}", e.text);
	}

	@Test
	public void hrAndDisplayMarginDefaults()
	{
		HtmlElement hr = new HtmlElement("hr", null);
		hr.attributes.put("align", "left");
		hr.attributes.put("color", "#f00");
		hr.attributes.put("size", "5");
		StyleDeclarationList out = new StyleDeclarationList();
		// An hr with align left gets a zero left margin; a color gives a solid border and a
		// background expanded from #f00 to #ff0000, and size 5 gives a 3px height.
		new HrElementRule().applyStyles(hr, out);
		assertEquals("0", out.valueOf("margin-left").toString());
		assertEquals("solid", out.valueOf("border-top-style").toString());
		assertEquals("#ff0000", out.valueOf("background-color").toString());
		assertEquals("3px", out.valueOf("height").toString());
		HtmlElement plain = new HtmlElement("hr", null);
		plain.attributes.put("size", "1");
		out.clear();
		// Without a color, size 1 gives inset borders with no bottom width and no background.
		new HrElementRule().applyStyles(plain, out);
		assertEquals("inset", out.valueOf("border-left-style").toString());
		assertEquals("0px", out.valueOf("border-bottom-width").toString());
		assertNull(out.valueOf("background-color"));
		StyleDeclarationList applied = new StyleDeclarationList();
		// DisplayMarginStyle hands rules to the callback; here they give a 40px left margin and
		// block display.
		new DisplayMarginStyle().applyStyle(new StyleContext(), rule -> applied.addAll(rule.declarations));
		assertEquals("40px", applied.valueOf("margin-left").toString());
		assertEquals("block", applied.valueOf("display").toString());
	}

	@Test
	public void elementsDispatchedToTheirHandlersWhileBoxesAreBuilt()
	{
		RenderHost host = new RenderHost();
		HtmlElementBuilder b = new HtmlElementBuilder(host, 0, 0, null);
		// initialize installs the default tag registry on the host's registrar and release clears
		// it again.
		b.initialize();
		assertTrue(host.registrar.registry instanceof render.output.DefaultTagRegistry);
		b.release();
		assertNull(host.registrar.registry);
		assertEquals("list-item", b.renderElement(new ElementInfo("li", null)).display);
		// Tag names are matched without regard to case when the namespace is XHTML; img becomes a
		// replaced box.
		ElementBox img = b.renderElement(new ElementInfo("IMG", "http://www.w3.org/1999/xhtml"));
		assertTrue(img.replaced);
		assertEquals("img", img.tag.toLowerCase());
		assertEquals("table-header-group", b.renderElement(new ElementInfo("thead", null)).display);
		assertTrue(b.renderElement(new ElementInfo("pre", null)).preformatted);
		assertTrue(b.renderElement(new ElementInfo("br", null)).lineBreak);
		// The same li name in the SVG namespace is treated as replaced instead of as a list item.
		assertTrue(b.renderElement(new ElementInfo("li", "http://www.w3.org/2000/svg")).replaced);
		// An unknown tag falls back to inline and is not replaced.
		ElementBox unknown = b.renderElement(new ElementInfo("blink", null));
		assertEquals("inline", unknown.display);
		assertFalse(unknown.replaced);
		byte[] bad = {0, 0, 0, 8};
		// A one-element array serves as a read index that the anonymous reader can change; the
		// bytes 0,0,0,8 make the constructor throw IllegalStateException.
		int[] at = {0};
		try {
			new HtmlElementBuilder(new render.output.ByteReader() {
				@Override
				public byte readByte()
				{
					return bad[at[0]++];
				}
			}, false);
			fail();
		} catch (IllegalStateException expected) {
		}
	}

	@Test
	public void registryLooksHandlersUpByNameAndApplies()
	{
		assertTrue(StyleRegistry.getStyle("margin-right") instanceof MarginRightProperty);
		assertTrue(StyleRegistry.getStyle("-aw-border-left") instanceof BorderLeftShorthand);
		StyleConverter c = new StyleConverter();
		// "12pt 1px" sets top/bottom to 240 and left/right to 15, which matches 1px = 0.75pt × 20.
		// Top and left are stored as strings, while right also goes to the numeric attribute.
		StyleRegistry.getStyle("margin").apply(new CssDeclaration("margin", "12pt 1px"), c);
		assertEquals("240", c.properties.get("margin-top"));
		assertEquals(15, c.attributes.get(2290));
		assertEquals("15", c.properties.get("margin-left"));
		// The keyword auto is copied as-is to every side.
		StyleRegistry.getStyle("padding").apply(new CssDeclaration("padding", "auto"), c);
		assertEquals("auto", c.properties.get("padding-bottom"));
		assertNotNull(StyleRegistry.getTypedStyle("color"));
		assertNull(StyleRegistry.getTypedStyle("font-family"));
		assertNull(StyleRegistry.getTypedStyle("x-unknown"));
		// An unknown name gets a new handler on each lookup instead of a shared one.
		assertNotSame(StyleRegistry.getStyle("x-unknown"), StyleRegistry.getStyle("x-unknown"));
		// stylePlugins holds the margin handler but not the color one.
		assertTrue(StyleRegistry.stylePlugins.contains(StyleRegistry.getStyle("margin")));
		assertFalse(StyleRegistry.stylePlugins.contains(StyleRegistry.getStyle("color")));
	}
}
