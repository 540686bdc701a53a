package render.output;

import static org.junit.Assert.*;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.filter.FilterFactory;
import org.apache.pdfbox.pdfparser.PDFStreamParser;
import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import app.style.DocumentContext;
import app.style.DocumentSource;
import app.style.LevelOverride;
import app.style.ListEntry;
import app.style.ListOverride;
import app.style.RtfWriter;
import app.style.SourceDocument;
import rtf.RtfListWriter;

public class RenderPdfTest {

    private static byte[] filtered(AbstractDocumentWriter filter, byte[] data, FilterSpec spec) {
        MemoryBuffer in = new MemoryBuffer(0);
        in.write(data);
        MemoryBuffer out = new MemoryBuffer(0);
        filter.writeStream(in, out, null);
        filter.writeFilterParams(spec);
        return out.toByteArray();
    }

    @Test
    public void runLengthFilterWritesNameAndEncodedRuns() {
        FilterSpec spec = new FilterSpec();
        byte[] enc = filtered(new RunLengthFilter(), new byte[] {7, 7, 7, 7, 1, 2}, spec);
        assertEquals("/Filter /RunLengthDecode", spec.toString());
        assertArrayEquals(new byte[] {(byte) 253, 7, 1, 1, 2, (byte) 128}, enc);
    }

    @Test
    public void ccittFilterWritesDecodeParmsAndGroup4Data() {
        FilterSpec spec = new FilterSpec();
        byte[] rows = new byte[16 * 2];
        Arrays.fill(rows, 0, 2, (byte) 0xFF);
        byte[] enc = filtered(new CcittFaxParams(8, new SizeInfo(16, 16, 200)), rows, spec);
        assertEquals("/Filter /CCITTFaxDecode/DecodeParms <</K -1/Columns 16/Rows 16>>", spec.toString());
        assertTrue(enc.length > 0 && enc.length < rows.length);
        try {
            new CcittFaxParams(5, new SizeInfo(1, 1, 72)).getDecodeParms();
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void ccittGroup3DecodesBackToTheSameRows() throws Exception {
        // 100 x 3: a black run of 70 (a make-up code and a terminating code), a row starting black, a white row
        byte[] rows = new byte[13 * 3];
        for (int x = 10; x < 80; x++) rows[x / 8] |= (byte) (0x80 >> x % 8);
        for (int x = 0; x < 100; x += 3) rows[13 + x / 8] |= (byte) (0x80 >> x % 8);
        FilterSpec spec = new FilterSpec();
        byte[] enc = filtered(new CcittFaxParams(7, new SizeInfo(100, 3, 200)), rows, spec);
        assertEquals("/Filter /CCITTFaxDecode/DecodeParms <</K 0/Columns 100/Rows 3>>", spec.toString());
        COSDictionary parms = new COSDictionary();
        parms.setInt(COSName.K, 0);
        parms.setInt(COSName.COLUMNS, 100);
        parms.setInt(COSName.ROWS, 3);
        parms.setBoolean(COSName.BLACK_IS_1, true);
        COSDictionary stream = new COSDictionary();
        stream.setItem(COSName.FILTER, COSName.CCITTFAX_DECODE);
        stream.setItem(COSName.DECODE_PARMS, parms);
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        FilterFactory.INSTANCE.getFilter(COSName.CCITTFAX_DECODE).decode(new ByteArrayInputStream(enc), decoded, stream, 0);
        assertArrayEquals(rows, decoded.toByteArray());
    }

    @Test
    public void grayColorWritesLuminanceOperands() {
        DeviceGrayColor gray = new DeviceGrayColor();
        assertEquals("1", gray.toOperands(RgbColor.fromRgb(255, 255, 255)));
        assertEquals("0.3", gray.toOperands(RgbColor.fromRgb(255, 0, 0)));
    }

    @Test
    public void tilingPatternWritesPatternDictionary() {
        PdfOutput out = new PdfOutput();
        new TilingPattern(new PdfDocumentContext(), new Transform2D(2, 0, 0, 2, 5, 0), (10L << 32) | 20).writeContent(out);
        assertEquals("/Type /Pattern/PatternType 1/PaintType 1/TilingType 3/BBox [0 0 20 10]"
                + "/XStep 20/YStep 10/Resources<<>>/Matrix [2 0 0 2 5 0]", out.toString());
    }

    @Test
    public void sampledFunctionWritesType0DictionaryAndChecksRanges() {
        SampledFunction f = new SampledFunction(new PdfDocument(),
                new SampleTable(2, new float[] {0, 1}, new float[] {0, 1, 0, 0.5f}, new byte[6]));
        ContentWriter out = new ContentWriter();
        f.writeFunctionDict(out);
        assertEquals("/FunctionType 0/Domain [0 1]/Range [0 1 0 0.5]/Size [3]/BitsPerSample 8", out.toString());
        try {
            SampledFunction.checkRangePairs(new float[] {1, 0}, 1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        assertThrows(IllegalArgumentException.class, () -> SampledFunction.checkRangePairs(new float[] {0, 1}, 2));
    }

    @Test
    public void winAnsiAndSymbolEncodeText() throws Exception {
        ContentWriter out = new ContentWriter();
        WinAnsiEncoding enc = new WinAnsiEncoding();
        enc.writeText("A\u20ac\u00ad\u4e2d\u00e9", out);
        enc.writeEncoding(out);
        assertEquals("(A\u0080\u00e9)/Encoding /WinAnsiEncoding", out.toString());
        // a string's parentheses and backslash are read back whole
        ContentWriter text = new ContentWriter();
        enc.writeText("x) (back\\slash", text);
        Object string = new PDFStreamParser(text.buffer.toByteArray()).parse().get(0);
        assertEquals("x) (back\\slash", ((COSString) string).getString());
        assertFalse(WinAnsiEncoding.hasWinAnsiMapping(0x81));
        SymbolEncoding sym = new SymbolEncoding();
        assertEquals("\uf041\uf0ff", sym.toGlyphString(new byte[] {0x41, (byte) 0xFF}));
        assertEquals("\u20ac", sym.toWinAnsiString(new byte[] {(byte) 0x80}));
        assertEquals("\u0416", CodePage.forCodePage(1251).decode(new byte[] {(byte) 0xC6}));
        assertEquals("\u3042", CodePage.forCodePage(932).decode(new byte[] {(byte) 0x82, (byte) 0xA0}));
    }

    @Test
    public void fontFileWriterWritesSfntWithDirectoryAndChecksums() {
        FontFileWriter w = new FontFileWriter();
        w.addTable("name", new byte[] {1, 2, 3, 4, 5});
        w.addTable("head", new byte[] {0, 0, 0, 1});
        w.addTable("cmap", new byte[] {0, 0, 1, 0, 0, 0, 0, 2});
        java.nio.ByteBuffer f = java.nio.ByteBuffer.wrap(w.toBytes());
        assertEquals(12 + 3 * 16 + 8 + 4 + 8, f.capacity());
        assertEquals(0x00010000, f.getInt(0));
        assertEquals(3, f.getShort(4));
        assertEquals(32, f.getShort(6));
        assertEquals(1, f.getShort(8));
        assertEquals(16, f.getShort(10));
        // entries in tag order: cmap at 60, head at 68, name at 72 padded to 8
        assertEquals("cmap", new String(w.toBytes(), 12, 4));
        assertEquals(0x102, f.getInt(16));
        assertEquals(60, f.getInt(20));
        assertEquals(68, f.getInt(36));
        assertEquals(0x01020304 + 0x05000000, f.getInt(48));
        assertEquals(5, f.get(76));
        assertEquals(0, f.get(79));
    }

    @Test
    public void textMetricsRoundToGridAndScaleToFontSize() {
        ItemDispatcher font = new ItemDispatcher("SimSun", 1000, new LineMetrics(880.4f, 120.6f, 1150.2f));
        TextMetrics m = new TextMetrics(font, 12, true, false, true) {
            public float measureChar(int index, float height) { return 0; }
        };
        assertEquals(0.004f, m.indent, 0);
        assertEquals(10.56f, m.left, 1e-4);
        assertEquals(1.452f, m.right, 1e-4);
        assertEquals(13.8f, m.top, 1e-4);
        assertEquals(0, TextMetrics.getFontSize("Arial"), 0);
        assertEquals(1.01, MathUtil.round(1.005, 2, 1), 0);
    }

    @Test
    public void trueTypeFontWritesDictionaryAndDescriptor() {
        FontOptions o = new FontOptions();
        o.baseFont = "Arial";
        o.firstChar = 32;
        o.widths = new int[] {278, 278};
        TrueTypeFontWriter font = new TrueTypeFontWriter(new FontDocument(), false, false, o);
        OutputWriter w = new OutputWriter();
        font.write(w);
        assertEquals("<</Type /Font/Subtype /TrueType/BaseFont /Arial/Encoding /WinAnsiEncoding"
                + "/FirstChar 32/LastChar 33/Widths [278 278]/FontDescriptor 2 0 R>>", w.toString());
        CharacterSet set = new CharacterSet();
        font.writeCharacters(set);
        assertEquals("<</Type /FontDescriptor/FontName /Arial/Flags 32>>", set.objects.get(2));
    }

    @Test
    public void fontDataWriterWritesEntriesAndReadsSignedBytes() {
        FontDataWriter t = new FontDataWriter();
        ByteOutput out = new ByteOutput();
        t.write(new DataOutputWriter(out));
        assertEquals(0, out.size());
        t.tag = 7;
        t.data = new byte[] {9};
        FontEntry a = new FontEntry();
        a.isEnabled = a.isSet = true;
        a.first = 1;
        a.second = -2;
        t.entries = new FontEntry[] {new FontEntry(), a};
        t.write(new DataOutputWriter(out));
        assertArrayEquals(new byte[] {0, 7, 0, 1, 0, 1, 9, 0, 1, 0, 0, 0, 1, 0, 0, -1, -2}, out.toByteArray());
        java.util.Iterator<Byte> in = Arrays.asList((byte) 200, (byte) 0x12, (byte) 0x34).iterator();
        ByteReader r = new ByteReader() {
            public byte readByte() { return in.next(); }
        };
        assertEquals(-200, FontDataWriter.readValue(r, true, false));
        assertEquals(0x1234, FontDataWriter.readValue(r, false, false));
    }

    @Test
    public void fallbackFactoryAnswersWithDefaultFont() {
        SizedFont f = FallbackFontFactory.instance.createFont("Nope", 11, 1);
        assertSame(Fonts.getDefault(), f.face);
        assertEquals(11, f.size, 0);
    }

    @Test
    public void annotationWritesSharedEntriesThenBody() {
        ChartShape link = new ChartShape(new PdfDocument(), new PdfRect(1, 2, 3, 4), "", 0) {
            public void appendAppearance(PageLayout l, IntMap<ResourceEntry> r) { }
            public void writeAnnotationBody(ContentWriter w) { w.write("/Border [0 0 0]"); }
        };
        ContentWriter w = new ContentWriter();
        link.writeAnnotation(w);
        assertEquals("<</Type /Annot/Subtype /Link/Rect [1 2 4 6]/Border [0 0 0]>>", w.toString());
        link.subtype = 9;
        try {
            link.writeAnnotation(new ContentWriter());
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void systemFontsAreListedFromTheFontsFolder() throws Exception {
        java.io.File home = java.nio.file.Files.createTempDirectory("home").toFile();
        assertTrue(new java.io.File(home, ".fonts/sub").mkdirs());
        assertTrue(new java.io.File(home, ".fonts/sub/b.ttf").createNewFile());
        assertTrue(new java.io.File(home, ".fonts/A.otf").createNewFile());
        assertTrue(new java.io.File(home, ".fonts/fonts.dir").createNewFile());
        String old = System.getProperty("user.home");
        System.setProperty("user.home", home.getPath());
        try {
            java.util.List<String> names = new java.util.ArrayList<>();
            for (Font f : new SystemFontLoader().getFonts()) {
                names.add(f.getName());
            }
            String dir = home.getPath() + "/.fonts/";
            assertEquals(0, names.indexOf(dir + "A.otf"));
            assertEquals(1, names.indexOf(dir + "sub/b.ttf"));
            assertFalse(names.contains(dir + "fonts.dir"));
        } finally {
            System.setProperty("user.home", old);
        }
    }

    @Test
    public void gradientFillMatchesEqualGradientsAndAddsAlphaPattern() {
        FontDocument doc = new FontDocument();
        LinearGradient g = new LinearGradient(new ArgbColor(255, 255, 0, 0), new ArgbColor(255, 0, 0, 255),
                new Rectangle(0, 0, 10, 5));
        GradientFill fill = new GradientFill(doc, "Sh1", g, g.bounds);
        assertNull(fill.getPattern());
        assertTrue(fill.isEquivalent(new LinearGradient(g.startColor, g.endColor, new Rectangle(0, 0, 10, 5))));
        assertFalse(fill.isEquivalent(new LinearGradient(g.startColor, g.startColor, g.bounds)));
        CharacterSet set = new CharacterSet();
        fill.writeTo(set);
        assertTrue(set.objects.get(2).startsWith("<</PatternType 2/Shading <</ShadingType 2/ColorSpace /DeviceRGB"
                + "/Coords [0 0 10 0]/Function <</FunctionType 0/Domain [0 1]/Range [0 1 0 1 0 1]/Size [256]"));
        g.endColor = new ArgbColor(0, 0, 0, 255);
        GradientFill alpha = new GradientFill(doc, "Sh2", g, g.bounds);
        assertEquals("/Pattern cs /P1 scn 0 0 10 5 re f*",
                new String(alpha.getPattern().buffer.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1));
        assertFalse(alpha.isEquivalent(g));
    }

    @Test
    public void rtfListWriterBezierBoundsReachTheCurvesExtremes() {
        RtfListWriter w = new RtfListWriter(6, null);
        Rectangle r = w.computeBounds(DrawingUtil.pack(0, 0), DrawingUtil.pack(0, 10), DrawingUtil.pack(10, 10),
                DrawingUtil.pack(10, 0));
        assertEquals(new Rectangle(0, 0, 10, 7.5f), r);
        long p = DrawingUtil.pack(3, 4);
        assertEquals(new Rectangle(3, 4, 0, 0), w.computeBounds(p, p, p, p));
    }

    @Test
    public void rtfListWriterPairStackFindsNewestByReference() {
        RtfListWriter w = new RtfListWriter(2);
        String key = new String("k");
        w.addPair(key, "1");
        w.addPair("x", "2");
        w.addPair(key, "3");
        assertEquals("3", w.findValueByKey(key));
        assertNull(w.findValueByKey(new String("k")));
        assertEquals("3", w.pop());
        assertEquals("k", w.getItem(4));
        try {
            w.getItem(5);
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Index 5 out of valid range; current size: 5.", expected.getMessage());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void rtfListWriterLanguageQueriesFollowTheirPriorities() {
        RtfListWriter w = new RtfListWriter(0, null);
        IntSet<Integer> ids = (IntSet<Integer>) w.value;
        assertEquals(1033, w.getLanguageId2());
        ids.add(1041);
        assertEquals(1041, w.getFarEastLanguageId());
        ids.add(3076);
        ids.add(2052);
        assertEquals(2052, w.getLanguageId2());
        assertEquals(1025, w.getScriptLanguage());
        ids.add(1037);
        assertEquals(1037, w.getScriptLanguage());
        ids.add(5121);
        assertEquals(1025, w.getScriptLanguage());
        w.count = 1049;
        assertEquals(1049, w.resolveLanguage());
        w.count = 3076;
        assertEquals(1028, w.getLanguageId2());
    }

    @Test
    public void rtfListWriterWritesListAndOverrideTables() {
        SourceDocument doc = new SourceDocument();
        ListEntry list = new ListEntry(7, 1);
        list.templateId = 99;
        list.name = "Bullets";
        list.levels[0].text = "\u0000.";
        list.levels[0].paragraphFormat.put("\\li", 360);
        doc.listTable.lists.add(list);
        ListOverride override = new ListOverride(list);
        LevelOverride level = new LevelOverride();
        level.overridesStartAt = true;
        level.startAt = 5;
        override.levelOverrides.add(level);
        doc.listTable.overrides.add(override);
        RtfWriter out = new RtfWriter();
        RtfListWriter w = new RtfListWriter(new DocumentContext(out, new DocumentSource(doc)));
        w.writeListTableBlock();
        w.writeListOverrides();
        assertEquals("{\\*\\listtable{\\list\\listtemplateid99\\listsimple{\\listlevel\\levelnfc0\\levelnfcn0\\leveljc0"
                + "\\leveljcn0\\levelstartat1{\\leveltext\\'02\\'00.;}{\\levelnumbers\\'01;}\\levelfollow0\\li360}"
                + "\r\n{\\listname Bullets;}\\listid7}\r\n}\r\n{\\*\\listoverridetable{\\listoverride\\listid7"
                + "\\listoverridecount1\\ls1{\\lfolevel\\listoverridestartat\\levelstartat5}}}\r\n", out.toString());
    }

    @Test
    public void rtfHybridListLevelsWriteTheirOwnTemplateIds() {
        SourceDocument doc = new SourceDocument();
        ListEntry list = new ListEntry(7, 2);
        list.type = 2;
        list.levels[1].templateId = 1234;
        doc.listTable.lists.add(list);
        RtfWriter out = new RtfWriter();
        new RtfListWriter(new DocumentContext(out, new DocumentSource(doc))).writeListTableBlock();
        assertTrue(out.toString().contains("\\leveltemplateid1234"));
    }

    @Test
    public void structTreeBuilderTagsHeadingsLinksAndNotes() {
        PdfDocument doc = new PdfDocument();
        doc.structure.markedContents.put(0, new MarkedContent(0, "9 0 R"));
        Annotation annot = new Annotation(doc);
        doc.structure.annotations.put(0, new AnnotationEntry(annot, "9 0 R"));
        StructTreeBuilder b = new StructTreeBuilder(doc);
        StructTreeRoot root = new StructTreeRoot(doc);
        b.stack.push(root);
        b.startDocument();
        b.startParagraph(new NumberedBlock(0));
        b.addMarkedContent(new MarkedContentEvent(0));
        b.addMarkedContent(new MarkedContentEvent(1));
        StructElement h1 = (StructElement) b.stack.peek();
        b.endParagraph();
        b.startParagraph(new NumberedBlock(6));
        b.startHyperlink(new HyperlinkBlock("http://a", 0));
        StructElement link = (StructElement) b.stack.peek();
        b.endHyperlink();
        b.endParagraph();
        b.startFootnote();
        b.endFootnote();
        b.startEndnote();
        StructElement note = (StructElement) b.stack.peek();
        b.endEndnote();
        b.endDocument();
        assertSame(root, b.stack.peek());
        assertEquals("<</Type /StructElem/S /H1/P 3 0 R/K <</Type /MCR/Pg 9 0 R/MCID 0>>>>", h1.toString());
        assertEquals("<</Type /StructElem/S /Link/P 5 0 R/T (http://a)/K <</Type /OBJR/Pg 9 0 R/Obj 1 0 R>>>>",
                link.toString());
        assertEquals("<</Type /StructElem/S /Endnote/P 3 0 R/ID (Note1)>>", note.toString());
        assertEquals("<</Type /StructElem/S /Document/P 2 0 R/K [4 0 R 5 0 R 7 0 R 8 0 R]>>",
                ((ElementRef) root.kids.get(0)).element.toString());
        assertEquals(2, ((ListSet) b.idCounter.value).size);
    }
}
