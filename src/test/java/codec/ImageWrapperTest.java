/*
 * Exercises the ImageWrapper constructor overloads, each of which gives the object a different
 * role: matrix inversion, polynomial roots, text editing, colour matrices, integer lists, printer
 * output, URI parsing, regex groups, error correction, DER encoding, PICT and EMF+ drawing, file
 * encoding, bitmap transcoding, XML delegation, route sets, visitors and byte sinks. The
 * Robolectric runner supplies working android.graphics classes and application resources. Several
 * tests read results from the untyped payload field, cast to the type that overload stores there.
 */
package codec;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import asn1.DerWriter;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;
import galois.GaloisField;
import java.io.*;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import java.util.regex.Pattern;
import javax.net.SocketFactory;
import modulus.ModulusField;
import okhttp3.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import polynomial.ModulusPolynomial;
import pool.BufferPool;
import render.output.*;
import resource.ResourceHolder;
import support.InitHint;

@RunWith(RobolectricTestRunner.class)
public class ImageWrapperTest {

    @Test
    public void invertedViewMatrixMapsViewPointOntoPixel() {
        // The mosaic editor's example: the inverse (scale 0.5, translate (-50, -25)) maps the view
        // point (300, 250) onto pixel (100, 100).
        Matrix view = new Matrix();
        // Matrix.getValues gives the nine entries in row-major order, and the inverse must come
        // back in the same layout for setValues to rebuild it.
        view.setScale(2f, 2f);
        view.postTranslate(100f, 50f);
        float[] values = new float[9];
        view.getValues(values);
        Matrix inverse = new Matrix();
        inverse.setValues(new ImageWrapper(values).invertMatrix().copyMatrixValues());
        float[] point = {300f, 250f};
        inverse.mapPoints(point);
        assertArrayEquals(new float[]{100f, 100f}, point, 1e-4f);
    }

    @Test
    public void polynomialRoots() {
        // Coefficients run from the highest power down, so 1, -3, 2 is x² - 3x + 2, whose roots
        // come back as 2 then 1; the quartic's roots are sorted before comparing.
        assertArrayEquals(new double[]{2, 1}, new ImageWrapper(1, -3, 2).roots(), 1e-9);
        double[] r = new ImageWrapper(1, -10, 35, -50, 24).roots(); // (x-1)(x-2)(x-3)(x-4)
        Arrays.sort(r);
        assertArrayEquals(new double[]{1, 2, 3, 4}, r, 1e-6);
    }

    @Test
    public void textBuilderEdits() {
        ImageWrapper b = new ImageWrapper(16);
        // Trace: "ab", then pad appends two '0' characters for "ab00", insert gives "aXb00",
        // replace gives "aXb--", and removing one character at 0 leaves "Xb--".
        b.append("ab", null).pad(2, null).insert("X", 1, null).replace("0", "-").remove(0, 1);
        assertEquals("Xb--", b.toText().toString());
        assertEquals("a**", new ImageWrapper(16).append("a", null).pad(2, CharBox.of('*')).toText().toString());
    }

    @Test
    public void colorMatrixTransformsColor() {
        ImageWrapper m = new ImageWrapper(true);
        // Trace on (255, 200, 100, 50): 0.5 at row 0, column 0 halves red to 100, and 0.2 at row 4
        // adds 51, that is 0.2 × 255, to blue for 101; multiplying by an identity leaves m
        // unchanged, and row 5 is out of range.
        m.setMatrixValue(0, 0, 0.5f);
        m.setMatrixValue(4, 2, 0.2f);
        ArgbColor c = ImageWrapper.transformColor(new ArgbColor(255, 200, 100, 50), ImageWrapper.multiply(m, new ImageWrapper(true)));
        assertArrayEquals(new int[]{255, 100, 100, 101}, new int[]{c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue()});
        assertThrows(IllegalArgumentException.class, () -> m.setMatrixValue(5, 0, 1f));
    }

    @Test
    public void unsignedIntListReadsAndWritesLittleEndian() {
        byte[] bytes = {1, 0, 0, 0, -1, -1, -1, -1};
        // Eight bytes make two unsigned 32-bit little-endian entries; 0xFFFFFFFF reads back as the
        // int -1, and toBytes writes the same eight bytes.
        ImageWrapper list = new ImageWrapper(new ByteStream(bytes), 5);
        assertEquals(2, list.groupCount());
        assertEquals(-1, list.getEntry(1));
        assertArrayEquals(bytes, list.toBytes().toByteArray());
    }

    @Test
    public void printerStreamWriter() {
        ByteStream out = new ByteStream();
        ImageWrapper w = new ImageWrapper(out, 10);
        w.writeHeader();
        w.writeTwoShorts((short) 1, (short) -2);
        // The second wrapper shares the stream of w, so its prefix lands directly after the
        // shorts; the first sixteen bytes are the text header from writeHeader.
        new ImageWrapper(w).writeHeaderPrefix();
        byte[] tail = {(byte) 0xD3, 1, 0, (byte) 0xFE, (byte) 0xFF, (byte) 0xC0, 2, (byte) 0xF8, 3, 0x6A};
        assertEquals(") HP-PCL XL;2;0\n", new String(out.toByteArray(), 0, 16));
        assertArrayEquals(tail, Arrays.copyOfRange(out.toByteArray(), 16, 26));
    }

    @Test
    public void locationsBecomeUris() throws Exception {
        ImageWrapper http = new ImageWrapper("http://example.com/a%20b/c", (byte) 0);
        // http locations are absolute, and getDecodedPath undoes percent escapes, turning %20 into
        // a space.
        assertTrue(http.isAbsolute());
        assertEquals("/a b/c", http.getDecodedPath());
        assertEquals("example.com", http.toUrl().getHost());
        ImageWrapper drive = new ImageWrapper("C:\\docs\\x.txt", (byte) 0);
        // A drive-letter path becomes a file location with forward slashes, and a UNC path puts
        // its server in the authority.
        assertTrue(drive.isFileScheme());
        assertEquals("C:/docs/x.txt", drive.getDecodedPath());
        assertEquals("file://server/share/f", new ImageWrapper("\\\\server\\share\\f", (byte) 0).toString());
        assertEquals("/", new ImageWrapper("/", (byte) 0).getDecodedPath());
        // Decoding runs once: %2520 becomes %20, not a space, and + stays as it is.
        assertEquals("/a%20b+c", new ImageWrapper("http://h/a%2520b+c", (byte) 0).getDecodedPath());
    }

    @Test
    public void regexGroups() {
        ImageWrapper m = new ImageWrapper(new RegexMatch(Pattern.compile("(\\d+)-(\\d+)").matcher("ab 12-34")));
        // The count includes group 0, the whole match; group 2, "34", starts at character 6 of "ab
        // 12-34", and an out-of-range group gives the shared EMPTY.
        assertEquals(3, m.groupCount());
        assertEquals("34", m.getGroup(2).value);
        assertEquals(6, m.getGroup(2).index);
        assertSame(MatchGroup.EMPTY, m.getGroup(5));
    }

    @Test
    public void reedSolomonCorrectsErrors() throws Exception {
        // Ten data symbols and six check symbols filled in by the encoder; six check symbols can
        // repair at most three symbols, the number corrupted here, and 0x011D, 256, 0 match the QR
        // field used to encode.
        int[] word = {32, 91, 11, 120, 209, 114, 220, 77, 67, 64, 0, 0, 0, 0, 0, 0};
        new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(word, 6);
        int[] received = word.clone();
        received[1] ^= 0x55;
        received[7] = 0;
        received[14] ^= 1;
        new ImageWrapper(new GaloisField(0x011D, 256, 0)).correctErrors(received, 6);
        assertArrayEquals(word, received);
    }

    @Test
    public void modulus929CorrectsAnError() throws Exception {
        ModulusField f = ModulusField.DEFAULT;
        ImageWrapper ec = new ImageWrapper(26, (InitHint) null);
        ModulusPolynomial code = new ModulusPolynomial(f, new int[]{5, 100, 7});
        // Multiplying the message 5, 100, 7 by (x - 3^i) for i = 1 to 4 makes 3, 9, 27 and 81
        // roots of the codeword; f.subtract(0, v) gives -v in the field.
        for (int i = 1; i <= 4; i++) {
            code = code.multiply(new ModulusPolynomial(f, new int[]{1, f.subtract(0, (int) Math.pow(3, i))}));
        }
        int[] received = code.coefficients.clone();
        received[2] = f.add(received[2], 50);
        int[] syndrome = new int[4];
        for (int i = 1; i <= 4; i++) {
            // Each syndrome is the received polynomial evaluated at one root; storing them from
            // index 3 down puts the syndrome for 3^4 first.
            syndrome[4 - i] = new ModulusPolynomial(f, received).evaluateAt((int) Math.pow(3, i));
        }
        // The first result goes to the location search and, with the second, to the magnitude
        // search.
        ModulusPolynomial[] so = ec.runEuclidGf(f.buildMonomial(4, 1), new ModulusPolynomial(f, syndrome), 4);
        int[] at = ec.findErrorLocationsModulus(so[0]);
        int[] size = ec.findErrorMagnitudesModulus(so[1], so[0], at);
        // The log of a located value is an exponent counted from the end of the coefficient array,
        // so it converts to the index length - 1 - log.
        int pos = received.length - 1 - f.log(at[0]);
        received[pos] = f.subtract(received[pos], size[0]);
        assertArrayEquals(code.coefficients, received);
    }

    @Test
    public void asn1TagAndLongLength() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageWrapper w = ImageWrapper.create(out, "DER");
        assertTrue(w instanceof DerWriter);
        // Tag 40 is above 30, so the identifier takes the high-tag form, 0x9F (0x80 with all five
        // low bits set) then 0x28; length 200 is above 127, so it takes the long form 0x81, 0xC8,
        // for 204 bytes with the content.
        w.writeTaggedBytes(true, 0x80, 40, new byte[200]);
        assertArrayEquals(new byte[]{(byte) 0x9F, 0x28, (byte) 0x81, (byte) 0xC8}, Arrays.copyOf(out.toByteArray(), 4));
        assertEquals(204, out.size());
    }

    @Test
    public void pictOpcodesBecomeShapes() {
        ByteBuffer b = ByteBuffer.allocate(64);
        // The frame is top 0, left 0, bottom 0x14, right 0x1E, so its width is 30.
        b.putShort((short) 0).putLong(0x0000_0000_0014_001EL).putInt(0x001102FF); // size, frame, version 2
        b.putShort((short) 0x12).putShort((short) 2).putLong(0).putShort((short) -1).putInt(-1); // desired-colour pattern
        b.putShort((short) 0x31).putLong(0x0002_0003_000C_000DL); // paintRect
        b.putShort((short) 0x20).putLong(0x0001_0001_0005_0009L).putShort((short) 0xFF); // line, end
        ImageWrapper w = new ImageWrapper((RenderTarget) null);
        PictResult result = w.readPicture(new ByteStream(Arrays.copyOf(b.array(), b.position())));
        assertEquals(30f, result.frame.getWidth(), 0f);
        assertEquals(2, result.shapes.children.size());
        // PICT points put vertical before horizontal, so the line ending at 5, 9 leaves the pen at
        // x 9, y 5.
        assertEquals(DrawingUtil.packFloats(9, 5), ((PictState) w.payload).penLocation);
    }

    @Test
    public void pixelRowsCountFromBoundsTop() {
        PixMapHeader map = new PixMapHeader();
        map.rowBytes = 2;
        map.bounds = Rect.fromBounds(0, 10, 16, 12);
        // Rows are bottom minus top, 12 - 10 = 2, times rowBytes 2 gives 4 bytes; counting from
        // row 0 would need 24 bytes, not the 6 supplied.
        assertEquals(4, ImageWrapper.readPixelData(new PictReader(new ByteStream(new byte[6]), 0), map, null).data.length);
    }

    @Test
    public void paletteFromBitmapHeader() {
        byte[] bytes = {0, 0, 0, 2, 0, 0, 0, 0, 0, 0, 0, 14, 0, 0, 1, 2, 3, 4, 5, 6, 7, 8};
        ArgbColor c = ((ArgbColor[]) new ImageWrapper(new PictReader(new ByteStream(bytes), 0)).payload)[0];
        assertArrayEquals(new int[]{4, 3, 2, 1}, new int[]{c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue()});
    }

    @Test
    public void emfPlusShapesTakePensAndWarnOnce() {
        EmfPlusContext ctx = new EmfPlusContext();
        ctx.objects.pens.put(1, new PenEntry(new Pen(), true), false);
        ImageWrapper w = new ImageWrapper(ctx);
        // Pen 1 is registered, so the pie takes it; the two identical calls together leave just
        // one warning.
        ShapeItem pie = (ShapeItem) w.createPie(Rect.fromBounds(0, 0, 10, 10), 0, 90, 1, null);
        w.createPie(Rect.fromBounds(0, 0, 10, 10), 0, 90, 1, null);
        assertEquals(2, pie.geometry.figures.get(0).segments.size());
        // The second segment's middle point is the centre, 5, 5, of the 10 by 10 rectangle.
        assertEquals(DrawingUtil.packFloats(5, 5), (long) ((PolyLine) pie.geometry.figures.get(0).segments.get(1)).points.get(1));
        assertEquals(1, ctx.warnings.size());
        // An unregistered pen id gives a shape with no pen, and each rectangle, even an empty one,
        // becomes its own figure.
        ShapeItem rects = (ShapeItem) w.createRectanglesShape(new Rect[]{Rect.EMPTY, Rect.EMPTY}, Integer.MAX_VALUE, null);
        assertEquals(null, rects.pen);
        assertEquals(2, rects.geometry.figures.size());
    }

    @Test
    public void encoderAndTranscoder() throws Exception {
        File file = File.createTempFile("enc", ".bin");
        assertTrue(new ImageWrapper(new BufferPool()).encode(new ByteArrayInputStream(new byte[]{1, 2, 3}), file, null));
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(file.toPath()));
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ImageWrapper t = new ImageWrapper(RuntimeEnvironment.getApplication().getResources());
        // The transcoded resource wraps the same Bitmap instance rather than a copy.
        assertSame(bitmap, t.transcode(new ResourceHolder<>(bitmap), null).get().getBitmap());
    }

    @Test
    public void xmlCallsReachTheWrappedWriterAndReader() throws Exception {
        List<String> calls = new ArrayList<>();
        Object proxy = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{XmlStreamWriter.class, XmlStreamReader.class},
                (p, m, a) -> calls.add(m.getName()) ? "v" : null);
        ImageWrapper writer = new ImageWrapper((XmlStreamWriter) proxy);
        writer.writeStartElement("a");
        writer.close();
        ImageWrapper reader = new ImageWrapper((XmlStreamReader) proxy);
        assertEquals("v", reader.getLocalName());
        assertEquals("v", reader.getProperty("p"));
        // The wrappers forward each call once, in the order made.
        assertEquals(Arrays.asList("writeStartElement", "close", "getLocalName", "getProperty"), calls);
    }

    @Test
    public void routesVisitorsSinksAndStyle() {
        Address address = new Address("example.com", 443, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.CLEARTEXT), ProxySelector.getDefault());
        Route route = new Route(address, java.net.Proxy.NO_PROXY, InetSocketAddress.createUnresolved("example.com", 443));
        ImageWrapper routes = new ImageWrapper(28, (InitHint) null);
        ((Set<Route>) routes.payload).add(route);
        routes.removeRoute(route);
        assertTrue(((Set<?>) routes.payload).isEmpty());
        // removeRoute rejects null with NullPointerException rather than ignoring it.
        assertThrows(NullPointerException.class, () -> routes.removeRoute(null));

        Node replacement = new Node();
        // applyVisitor returns whatever the visitor returns, here a different node.
        assertSame(replacement, new ImageWrapper((NodeVisitor) n -> replacement).applyVisitor(new Node()));
        ByteStream sink = new ByteStream();
        new ImageWrapper((ByteSink) sink).writeBytesToBuffer(new byte[]{7, 8});
        assertArrayEquals(new byte[]{7, 8}, sink.toByteArray());
        assertSame(DefaultStyle.INSTANCE, new ImageWrapper(11, (InitHint) null).getStyle());
    }
}
