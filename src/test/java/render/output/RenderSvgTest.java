/*
 * JUnit tests for output writers. They cover RunLengthFilter writing WordprocessingML ruby markup
 * and mapping CSS declarations onto numbered properties of a RenderState, plus HSL conversion and
 * small comparison, hashing and naming holders. Further tests cover image-type sniffing for PNG,
 * JPEG and TIFF with EMF bounds reading, PostScript paint and page output, and an SVG renderer
 * whose shared definitions are collected by an SvgDefsWriter and emitted afterwards. Most tests
 * build their inputs by hand, drive one writer and compare the exact text it produced. In the SVG
 * tests the renderer and the defs writer share one XmlWriter, so page content and the trailing
 * defs block end up in one document.
 */
package render.output;

import static org.junit.Assert.*;

import app.style.ColorValue;
import app.style.Declarations;
import app.style.PropertyValue;
import app.style.RowHeight;
import app.style.RubyProperties;
import app.style.RunContext;
import app.style.StringValue;
import app.style.XmlContext;
import app.style.XmlWriter;

import org.junit.Test;

public class RenderSvgTest {

    @Test
    public void documentWriterWritesRubyXml() {
        RubyProperties ruby = new RubyProperties();
        // Alignment 4 comes out as rubyAlign right; the three sizes pass through unchanged as hps,
        // hpsRaise and hpsBaseText.
        ruby.alignment = 4;
        ruby.size = 10;
        ruby.raise = 18;
        ruby.baseSize = 21;
        RunContext run = new RunContext();
        run.properties.set(885, ruby);
        XmlWriter xml = new XmlWriter();
        // The language id 1041 given to the context is written as w:lid ja-JP, and the rt and
        // rubyBase elements stay empty here.
        new RunLengthFilter().writeRuby(new XmlContext(xml, null, 1041), run);
        assertEquals("<w:ruby><w:rubyPr w:rubyAlign=\"right\" w:hps=\"10\" w:hpsRaise=\"18\" w:hpsBaseText=\"21\""
                + " w:lid=\"ja-JP\"/><w:rt/><w:rubyBase/></w:ruby>", xml.toString());
    }

    @Test
    public void documentWriterMapsCssToNumberedProperties() {
        RenderState state = new RenderState();
        Declarations css = new Declarations()
                .put("text-align", new StringValue("center"))
                .put("background-color", new ColorValue(new Color(0xFF00FF00)))
                .put("padding-top", number(6))
                .put("page-break-after", new StringValue("Avoid"))
                .put("orphans", number(2))
                .put("widows", number(0))
                .put("vertical-align", new StringValue("bottom"))
                .put("-aw-element-anchor-vertical", new StringValue("margin"))
                .put("-aw-element-anchor-horizontal", new StringValue("margin"))
                .put("-aw-height-rule", new StringValue("auto"))
                .put("-aw-frame-height", number(40))
                .put("-aw-element-left", new StringValue("center"))
                .put("-aw-frame-width", number(-5));
        // Every declaration is applied to the state at once; the assertions below pin the
        // resulting numbered entries, including ones that end up 0, false or null.
        new RunLengthFilter().applyStyle(state, css);
        // The ARGB value reaches the background unchanged, alpha byte included.
        assertEquals(0xFF00FF00, state.getBackground().color.argb);
        // padding-top 6 is stored as the width of side 3 of the borders.
        assertEquals(6, state.getBorders().side(3).width, 0);
        assertEquals(1, state.values.getValueAt(1280));
        assertEquals(true, state.values.getValueAt(1050));
        assertEquals(false, state.values.getValueAt(1470));
        assertEquals(3, state.values.getValueAt(1510));
        assertNull(state.values.getValueAt(1330));
        assertEquals(0, state.values.getValueAt(1320));
        // The frame height of 40 is stored as a RowHeight with rule 2 and value 30, not as the raw
        // number.
        RowHeight height = (RowHeight) state.values.getValueAt(1430);
        assertEquals(2, height.rule);
        assertEquals(30, height.value, 0);
        assertEquals(2, state.values.getValueAt(1290));
        assertEquals(0, state.values.getValueAt(1310));
    }

    @Test
    public void hslConvertsRgbAndBack() {
        // Pure red: hue 0, full saturation and lightness (max + min) / 2 = 0.5.
        HslColor hsl = new HslColor(RgbColor.fromRgb(255, 0, 0));
        assertEquals(0, hsl.hue, 0);
        assertEquals(1, hsl.saturation, 0);
        assertEquals(0.5, hsl.lightness, 0);
        // Only the blue channel, 204, survives the round trip exactly.
        HslColor teal = new HslColor(RgbColor.fromRgb(51, 153, 204));
        assertEquals(RgbColor.fromRgb(50, 152, 204), teal.toRgb()); // channels truncate
        // A lightness above 1 raises no error and yields white.
        teal.setLightness(2);
        assertEquals(RgbColor.fromRgb(255, 255, 255), teal.toRgb());
    }

    @Test
    public void smallHoldersCompareCombineAndWrap() {
        // Only the second value orders the pairs: 9 against 0 is ignored, and 1 < 2 decides.
        assertTrue(new IntPair(9, 1).compareTo(new IntPair(0, 2)) < 0);
        assertEquals(0, new IntPair(9, 2).compareTo(new IntPair(0, 2)));
        // Worked: (1+2+3)*33 = 198, 198 ^ 4 = 194, and adding 5 gives 199.
        assertEquals((((1 + 2 + 3) * 33) ^ 4) + 5, HashCombiner.combine(1, 2, 3, 4, 5));
        final StringBuilder log = new StringBuilder();
        tree.Visitor v = new tree.Visitor() {
            public void beginGroup() { log.append("<g"); }
            public void endGroup() { log.append("g>"); }
            public void beginBlock() { log.append("<b"); }
            public void endBlock() { log.append("b>"); }
        };
        // Kind 0 acts as a group and kind 3 as a block; the log shows the group's begin and end
        // calls wrapping its child's.
        StateWrapper group = new StateWrapper(0);
        group.children.add(new StateWrapper(3));
        group.accept(v);
        assertEquals("<g<bb>g>", log.toString());
        // An empty table answers -1 for a key it does not hold.
        assertEquals(-1, new IntIndexTable().findIndex(5));
        ResourceNamer namer = new ResourceNamer(0);
        // Each kind keeps its own counter starting at 1: kind 0 gives image1 then image2, while
        // kind 1 starts again at font1.
        assertEquals("image1 image2 font1", namer.nextName(0) + " " + namer.nextName(0) + " " + namer.nextName(1));
    }

    /**
     * Taking ints lets bytes above 127 be written without casts; the cast keeps the low 8 bits, so
     * 0xFF becomes -1.
     */
    private static byte[] bytes(int... v) {
        byte[] b = new byte[v.length];
        for (int i = 0; i < v.length; i++) b[i] = (byte) v[i];
        return b;
    }

    /** A computed number value (type 3). */
    private static PropertyValue number(double n) {
        PropertyValue v = new PropertyValue(3);
        v.number = n;
        return v;
    }

    @Test
    public void imageSnifferTellsPngJpegAndTiffByMode() {
        // PNG signature, then IHDR and IEND chunk headers with zero lengths and zero CRC fields.
        byte[] png = bytes(0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0, 'I', 'H', 'D', 'R', 0, 0, 0, 0,
                0, 0, 0, 0, 'I', 'E', 'N', 'D', 0, 0, 0, 0);
        // JPEG start-of-image followed by an APP0 segment.
        byte[] jfif = bytes(0xFF, 0xD8, 0xFF, 0xE0, 0, 16);
        // JPEG start-of-image followed directly by a DQT segment with no APP0; mode 1 rejects it.
        byte[] bare = bytes(0xFF, 0xD8, 0xFF, 0xDB, 0, 4, 0, 0, 0xFF, 0xC0, 0, 0);
        // little-endian TIFF, one directory: RGB (262=2), 3 x 8 bits at offset 38
        byte[] tiff = bytes('I', 'I', 42, 0, 8, 0, 0, 0, 2, 0, 6, 1, 3, 0, 1, 0, 0, 0, 2, 0, 0, 0,
                2, 1, 3, 0, 3, 0, 0, 0, 38, 0, 0, 0, 0, 0, 0, 0, 8, 0, 8, 0, 8, 0);
        // Mode 1 with default options accepts the PNG, the APP0 JPEG and the TIFF.
        ImageTypeMatcher parse = new ImageTypeMatcher(0, new MatchOptions(), 1);
        assertTrue(parse.matches(png));
        assertTrue(parse.matches(jfif));
        assertFalse(parse.matches(bare));
        assertTrue(parse.matches(tiff));
        // Byte 18 is the value of the first directory entry, tag 262, so this changes it from 2 to
        // 5 while the 3 samples per pixel stay.
        tiff[18] = 5;
        assertFalse(parse.matches(tiff)); // CMYK needs 4 samples per pixel
        // Byte 27 is the last letter of the IEND type, so changing it leaves no valid end chunk
        // and the PNG is refused.
        png[27] = 'X';
        assertFalse(parse.matches(png));
        assertFalse(new ImageTypeMatcher(0, null, 0).matches(jfif));
        // Mode 2 still accepts the TIFF that mode 1 just refused for its photometric value.
        assertTrue(new ImageTypeMatcher(0, null, 2).matches(tiff));
        assertTrue(parse.matches(bytes('I', 'I', 42, 0, 8, 0, 0, 0, 0, 0))); // no tags: bilevel, uncompressed
        byte[] emf = new byte[44]; // EMF header: bounds at 8, frame (0.01 mm) at 24
        // Little-endian fields: 1 at 0, 80 at 16 inside the bounds, 2100 at 32 inside the frame,
        // and a signature word at 40.
        java.nio.ByteBuffer.wrap(emf).order(java.nio.ByteOrder.LITTLE_ENDIAN).putInt(0, 1).putInt(16, 80).putInt(32, 2100)
                .putInt(40, 0x464D4520);
        // right is 2100, the frame field at 32, not the 80 in the bounds at 16.
        assertEquals(2100, ImageFormats.readBounds(emf).right);
    }

    @Test
    public void postScriptPatternsForColourImageAndGradient() {
        app.document.WriterContext doc = new app.document.WriterContext();
        PdfPatternWriter ps = new PdfPatternWriter(doc, 0);
        // Opaque ARGB (255, 0, 51) prints as channel fractions: 51 / 255 = 0.2 gives 1 0 0.2
        // setrgbcolor.
        ps.writePaint(new ColorPaint(new ArgbColor(255, 255, 0, 51)));
        // IHDR's width 4 (bytes 16-19) and height 2 (bytes 20-23) become the tiling pattern's BBox
        // and steps.
        byte[] png = bytes(0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 4, 0, 0, 0, 2);
        ps.writePaint(new ImagePaint(png));
        LinearGradient g = new LinearGradient(new ArgbColor(255, 0, 0, 0), new ArgbColor(255, 255, 255, 255),
                new Rectangle(0, 0, 8, 2));
        // The gradient takes number 2, after the image pattern's 1, in both Gradient2 and
        // Pattern2, so one counter serves both paints.
        ps.writePaint(g);
        String out = doc.stream.toString();
        assertTrue(out, out.startsWith("1 0 0.2 setrgbcolor\r\n<</PatternType 1/PaintType 1/TilingType 1"
                + "/BBox [0 0 4 2]/XStep 4/YStep 2/PaintProc { Form1 execform } bind>>[1 0 0 1 0 0] makepattern\r\n"
                + "/Pattern1 exch def\r\n/Pattern setcolorspace\r\nPattern1 setcolor\r\n/Gradient2 <000000010101"));
        assertTrue(out, out.endsWith("<</PatternType 2 /Shading <</ShadingType 2/Coords [0 0 8 0]/Extend [true true]"
                + "/AntiAlias false/ColorSpace /DeviceRGB/Function\r\n<</FunctionType 0/Domain [0 1]/Range [0 1 0 1 0 1]"
                + "/Size [256]/BitsPerSample 8/DataSource Gradient2>>>>>>[1 0 0 1 0 0] makepattern\r\n"
                + "/Pattern2 exch def/Pattern setcolorspace\r\nPattern2 setcolor"));
        // The PNG array itself is kept as the first form, not a copy.
        assertSame(png, doc.forms.get(0));
    }

    @Test
    public void postScriptPageWithFilledStrokedPathAndBoldText() {
        PsGraphicsEngine ps = new PsGraphicsEngine(new DataStream(), new OutputSink(), new PsOptions());
        // For the 200 by 100 page, the setup matrix [1 0 0 -1 0 100] flips y so 0 is at the top.
        Page page = new Page(200, 100);
        ps.beginPage(page);
        PathShape path = new PathShape();
        // Bounds 1,2 to 3,4 are traced as four corners and back to 1 2 before closepath.
        path.geometry = PathGeometry.fromRect(Rect.fromBounds(1, 2, 3, 4));
        path.fill = new FillPaint(new ColorPaint(new ArgbColor(255, 0, 0, 255)));
        path.stroke = new StrokeStyle();
        path.stroke.paint = path.fill;
        path.stroke.width = 2;
        // With width 2, join 1 and dash style 2 come out as 2 setlinejoin and [2 2] 0 setdash.
        path.stroke.join = 1;
        path.stroke.dashStyle = 2;
        ps.paintPath(path);
        TextDraw text = new TextDraw();
        // The CJK character is dropped from the output; only (Hi) appears in both the charpath and
        // the show.
        text.text = "Hi\u4e00";
        // Bold text is first drawn as a stroked outline through charpath, then shown normally.
        text.font = new TextDraw.FontRef("Helvetica", 12, true);
        ps.drawText(text);
        ps.endPage(page);
        String out = ps.writer.toString().replace("\r\n", "|");
        // The writer's text and the bytes in its sink must match when the bytes are read as
        // ISO-8859-1.
        assertEquals(out, new String(((ByteStream) ps.writer.sink).toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1).replace("\r\n", "|"));
        assertTrue(out, out.startsWith("%%Page: 1 1|<</PageSize [200 100]/MediaPosition 0>>setpagedevice|gsave|[1 0 0 -1 0 100] concat|"
                + "gsave|gsave|newpath|1 2 moveto|3 2 lineto|3 4 lineto|1 4 lineto|1 2 lineto|closepath|"
                + "gsave|0 0 1 setrgbcolor|fill|grestore|gsave|0 0 1 setrgbcolor|2 setlinewidth|0 setlinecap|2 setlinejoin|"
                + "[2 2] 0 setdash|stroke|grestore|grestore|grestore|"));
        assertTrue(out, out.endsWith("(Hi) false charpath|0.48 setlinewidth 2 setmiterlimit stroke|grestore|gsave|"
                + "/Helvetica findfont|12 scalefont setfont|0 0 moveto|(Hi) show|grestore|grestore|showpage|"));
        // an oval is the unit circle scaled to its bounds
        PathShape oval = new PathShape();
        oval.geometry = new PathGeometry();
        oval.geometry.figures.add(new PathFigure());
        // For bounds 0,0 to 4,2, the centre 2 1 and half-sizes 2 1 give the translate and scale
        // around 0 0 1 0 360 arc, and setmatrix restores the saved matrix.
        oval.geometry.figures.get(0).addSegment(new Arc(Rect.fromBounds(0, 0, 4, 2), 0, 360));
        oval.fill = path.fill;
        ps.paintPath(oval);
        assertTrue(ps.writer.toString(), ps.writer.toString().replace("\r\n", "|").contains(
                "newpath|matrix currentmatrix 2 1 translate 2 1 scale|0 0 1 0 360 arc|setmatrix|closepath|"));
    }

    @Test
    public void svgRendererWritesPageWithDefs() {
        render.output.XmlWriter xml = new render.output.XmlWriter();
        RenderSettings settings = new RenderSettings();
        // With drawPageBorder set, beginPage writes a white rect with a black 1-unit stroke at the
        // page size, 20 by 10.
        settings.renderOptions.drawPageBorder = true;
        SvgDefsWriter defs = new SvgDefsWriter(xml, settings, null);
        SvgRenderer r = new SvgRenderer(defs);
        xml.startElement("svg");
        PageCommand page = new PageCommand();
        page.width = 20;
        page.height = 10;
        r.beginPage(page);
        GroupCommand group = new GroupCommand();
        group.transform = new Transform2D(2, 0, 0, 2, 5, 0);
        // Flag 1 on the second point closes the clip figure as M 0 0 L 4 0 Z; the clip is written
        // once in defs and referenced as c1.
        group.clip = new ClipPath();
        group.clip.points.add(DrawingUtil.pack(0, 0));
        group.clip.types.add(0);
        group.clip.points.add(DrawingUtil.pack(4, 0));
        group.clip.types.add(1);
        group.clip.flags.add(0);
        group.clip.flags.add(1);
        r.beginGroup(group);
        PathCommand path = new PathCommand();
        path.path.points.add(DrawingUtil.pack(1, 2));
        path.path.types.add(0);
        path.path.points.add(DrawingUtil.pack(3, 4));
        path.path.types.add(1);
        // The end colour's alpha 128 becomes stop-opacity 128 / 255 ≈ 0.502, and the fill points
        // at g1 in defs.
        path.fill = new LinearGradient(new ArgbColor(255, 255, 0, 0), new ArgbColor(128, 0, 0, 255), new Rectangle(0, 0, 8, 2));
        path.stroke = new Stroke();
        path.stroke.width = 2;
        path.stroke.lineCap = 2;
        path.stroke.dashCap = 2;
        path.stroke.dashStyle = 1;
        // stroke-dasharray comes out as 4 6, not the 3 2 3 2 given here, so the written pattern is
        // derived rather than copied.
        path.stroke.dashPattern = new float[] {3, 2, 3, 2};
        path.stroke.paint = new ColorPaint(new ArgbColor(128, 0, 0, 0));
        r.drawPath(path);
        // Face metrics in 1000 units are rescaled to the SVG font's 20480 units per em: x-height
        // 500 becomes 10240, ascent 800 becomes 16384 and descent 200 becomes 4096.
        ItemDispatcher face = new ItemDispatcher("Sans", 1000, null);
        face.familyName = "Sans";
        face.xHeight = 500;
        face.metrics.ascent = 800;
        face.metrics.descent = 200;
        TextCommand text = new TextCommand();
        // The < is escaped both in the tspan and in its glyph, and each distinct character gets
        // one glyph entry in f1.
        text.content = "a<b";
        // Style 1 writes font-weight bold on the tspan, while the font-face in defs stays normal.
        text.font = new FontInstance(face, 12, 1);
        text.color = new ArgbColor(255, 0, 128, 0);
        text.position = DrawingUtil.pack(1, 9);
        r.drawText(text);
        r.endGroup(group);
        byte[] png = ImageUtil.emptyImage();
        ImageCommand image = new ImageCommand();
        image.image = png;
        image.size = DrawingUtil.pack(4, 2);
        // Drawn twice, the image is stored once as i1 and both uses point at it; size 4 by 2 over
        // a 1 by 1 image gives matrix(4 0 0 2 0 0).
        r.drawImage(image);
        r.drawImage(image);
        // Defs are written before endDocument closes the svg element, so they land inside it.
        defs.writeDefs();
        r.endDocument();
        String b64 = java.util.Base64.getEncoder().encodeToString(png);
        assertEquals("<svg><rect x=\"0\" y=\"0\" width=\"20\" height=\"10\" style=\"fill: #ffffff; stroke: #000000; stroke-width: 1\"/>"
                + "<g transform=\"matrix(2 0 0 2 5 0)\" clip-path=\"url(#c1)\">"
                + "<path d=\"M 1 2 L 3 4\" stroke-width=\"2\" stroke-linecap=\"round\" stroke=\"#000000\" stroke-opacity=\"0.502\""
                + " stroke-dashoffset=\"0\" stroke-dasharray=\"4 6\" fill=\"url(#g1)\" fill-rule=\"evenodd\"/>"
                + "<text><tspan x=\"1\" y=\"9\" font-family=\"Sans\" font-weight=\"bold\" font-style=\"normal\" font-size=\"12\""
                + " fill=\"#008000\">a&lt;b</tspan></text></g>"
                + "<use xlink:href=\"#i1\" width=\"4\" height=\"2\" transform=\"matrix(4 0 0 2 0 0)\"/>"
                + "<use xlink:href=\"#i1\" width=\"4\" height=\"2\" transform=\"matrix(4 0 0 2 0 0)\"/>"
                + "<defs><font id=\"f1\" horiz-adv-x=\"0\"><font-face font-family=\"Sans\" font-weight=\"normal\""
                + " font-style=\"normal\" units-per-em=\"20480\" cap-height=\"0\" x-height=\"10240\" ascent=\"16384\" descent=\"4096\">"
                + "<font-face-src><font-face-name name=\"Sans\"/></font-face-src></font-face>"
                + "<glyph unicode=\"a\" horiz-adv-x=\"0\" d=\"\"/><glyph unicode=\"&lt;\" horiz-adv-x=\"0\" d=\"\"/>"
                + "<glyph unicode=\"b\" horiz-adv-x=\"0\" d=\"\"/></font>"
                + "<linearGradient id=\"g1\" gradientUnits=\"userSpaceOnUse\" spreadMethod=\"repeat\" x1=\"0\" y1=\"0\" x2=\"8\" y2=\"0\">"
                + "<stop offset=\"0\" stop-color=\"#ff0000\"/><stop offset=\"1\" stop-color=\"#0000ff\" stop-opacity=\"0.502\"/>"
                + "</linearGradient><image id=\"i1\" xlink:href=\"data:image/png;base64," + b64 + "\" width=\"1\" height=\"1\"/>"
                + "<clipPath id=\"c1\"><path d=\"M 0 0 L 4 0 Z\" clip-rule=\"evenodd\"/></clipPath></defs></svg>", xml.toString());
    }

    @Test
    public void svgRendererKeepsTheTextTransformAndClosesTextBeforeThePageBorder() {
        render.output.XmlWriter xml = new render.output.XmlWriter();
        RenderSettings settings = new RenderSettings();
        SvgRenderer r = new SvgRenderer(new SvgDefsWriter(xml, settings, null));
        TextCommand text = new TextCommand();
        text.content = "";
        text.font = new FontInstance(new ItemDispatcher("Sans", 1000, null), 20480, 0);
        text.font.face.familyName = "Sans";
        text.color = new ArgbColor(255, 0, 0, 0);
        text.position = DrawingUtil.pack(1, 2);
        text.transform = new Transform2D();
        // Text mode 2 writes a g carrying the transform and fill instead of text; the identity
        // combined with position 1,2 gives matrix(1 0 0 1 1 2), and empty content leaves the g
        // empty.
        settings.renderOptions.textMode = 2;
        r.drawText(text);
        r.drawText(text);
        settings.renderOptions.textMode = 0;
        text.transform = null;
        // Mode 0 without a transform writes the text and tspan form at x 1, y 2.
        r.drawText(text);
        settings.renderOptions.drawPageBorder = true;
        // The border rect follows the closed text element; a default PageCommand gives a width and
        // height of 0.
        r.beginPage(new PageCommand());
        assertEquals("<g fill=\"#000000\" transform=\"matrix(1 0 0 1 1 2)\"/><g fill=\"#000000\" transform=\"matrix(1 0 0 1 1 2)\"/>"
                + "<text><tspan x=\"1\" y=\"2\" font-family=\"Sans\" font-weight=\"normal\" font-style=\"normal\" font-size=\"20480\""
                + " fill=\"#000000\"></tspan></text><rect x=\"0\" y=\"0\" width=\"0\" height=\"0\""
                + " style=\"fill: #ffffff; stroke: #000000; stroke-width: 1\"/>", xml.toString());
    }
}
