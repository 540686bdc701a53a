/*
 * Wraps one of many unrelated values in a single class. The kind field records which constructor
 * ran, payload holds the matching object, and most instance methods cast payload to the type they
 * need, so calling a method meant for another kind fails with ClassCastException. The larger
 * groups are a PICT opcode reader that draws decoded records into a PictState, EMF+ shape
 * builders, an ASN.1 tag-and-length encoder, a tagged byte writer, a StringBuilder-backed text
 * builder, 5x5 color and 3x3 float matrices, and real-root solvers for polynomials up to degree
 * four. Further groups cover location-to-URI parsing, regex group access, and Reed-Solomon
 * correction over two finite-field types. The PICT reader keeps its drawing stack, fonts and pen
 * settings in the PictState across opcodes, while the unsigned-int list grows as values are read
 * or added.
 */
package codec;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import support.ByteConversions;
import support.Curves;
import support.FloatMath;
import support.Helpers;
import support.InitHint;
import support.Outlines;
import support.PairConcat;
import support.TripleConcat;

import render.output.Arc;
import render.output.ArgbColor;
import render.output.ArrayCopy;
import render.output.BitsRecord;
import render.output.BitsRegionRecord;
import render.output.BrushSource;
import render.output.ByteSink;
import render.output.ByteStream;
import render.output.CharBox;
import render.output.CharItem;
import render.output.CharsetLookup;
import render.output.CodeRange;
import render.output.ColorTable;
import render.output.CompositeShape;
import render.output.DefaultStyle;
import render.output.Diagnostics;
import render.output.DrawingUtil;
import render.output.EmfPlusContext;
import render.output.EndianCheck;
import render.output.IntMap;
import render.output.ListSet;
import render.output.MatchGroup;
import render.output.Matrix2D;
import render.output.MemoryStream;
import render.output.Node;
import render.output.NodeVisitor;
import render.output.ObjectTable;
import render.output.OutlineOptions;
import render.output.PathFigure;
import render.output.PathGeometry;
import render.output.Pen;
import render.output.PenEntry;
import render.output.PictReader;
import render.output.PictResult;
import render.output.PictState;
import render.output.PixMapHeader;
import render.output.PixelData;
import render.output.Placeholders;
import render.output.Platform;
import render.output.PolyLine;
import render.output.RasterImage;
import render.output.Rect;
import render.output.RegexMatch;
import render.output.RenderTarget;
import render.output.Shape;
import render.output.ShapeContainer;
import render.output.ShapeItem;
import render.output.StrokeStyle;
import render.output.Style;
import render.output.StyleProvider;
import render.output.StyleSet;
import render.output.TextBuilder;
import render.output.TextValue;
import render.output.TextValues;
import render.output.UIntList;
import render.output.UriParts;
import render.output.XmlStreamException;
import render.output.XmlStreamReader;
import render.output.XmlStreamWriter;
import render.output.XmlWriteException;

import pattern.PixPattern;

import galois.CorrectionException;
import galois.GaloisField;
import galois.GaloisPolynomial;

import modulus.ModulusField;
import polynomial.ModulusPolynomial;
import errors.ChecksumFailure;

import encoding.DataEncoder;
import encoding.EncoderOptions;
import transcode.ResourceTranscoder;
import resource.ResourceHolder;
import pool.BufferPool;
import drawable.DrawableResources;

import services.Registry;
import services.Services;

import checks.NullChecks;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

import okhttp3.Route;

import asn1.DerWriter;
import asn1.DlWriter;
import asn1.Encodable;
import asn1.Primitive;

import rtf.RtfReader;

public class  ImageWrapper implements TextBuilder, StyleProvider, XmlStreamWriter, XmlStreamReader, DataEncoder, ResourceTranscoder{

    /**
     * Tag chosen by the constructor that ran; toString, groupCount, getProperty and close switch
     * on it to decide how to treat payload. Values used here include 3 for text, 5 for the
     * unsigned-int list, 6 for polynomial coefficients, 13 for the 5x5 matrix, 16 and 22 for the
     * XML writer and reader, 19 for a parsed location, 27 for a float[9] matrix and 29 for an
     * output stream.
     */
    public
    int    kind;

    /**
     * Wrapped value whose type follows kind. parseLocation, and getStyle when payload is null,
     * replace it outright. The matrix, list and polynomial methods change it in place; degree()
     * for instance zeroes small coefficients.
     */
    public
    Object payload;

    public
    ImageWrapper (int i) {
        // Builds a kind-3 text wrapper; the int is the initial capacity of the new StringBuilder,
        // not a character or length.
        this(new StringBuilder(i));
    }

    public
    ImageWrapper (int kind , InitHint hint) {
        // kind is set before the switch; any value not listed gets an empty ArrayDeque, so an
        // unknown kind still yields a non-null payload.
        this.kind = kind;
        switch (kind) {
            case 1: payload = Services.get(Registry.class); break;
            case 3: payload = new StringBuilder(); break;
            case 4: payload = new StyleSet(); break;
            case 5: payload = new UIntList(); break;
            case 8:
                    {
                        final ListSet recs = new ListSet<>();
                        payload = recs;
                        recs.insert(0, new CodeRange(0, 0, 0xFFFF));
                        break;
                    }
            case 11: payload = DefaultStyle.INSTANCE; break;
            case 13:
                {
                    // Kind 13 starts as the 5x5 identity, which transformColor maps to an
                    // unchanged color.
                    payload = new float[5][5];
                    for (int i = 0; i < 5; i++) {
                        ((float[][]) payload)[i][i] = 1f;
                    }
                    break;
                }
            case 26: payload = ModulusField.DEFAULT; break;
            // Kind 27 starts as nine zeros; the float[] constructor fills it afterwards.
            case 27: payload = new float[9]; break;
            case 28: payload = new LinkedHashSet<>(); break;
            default: payload = new ArrayDeque<>(); break;
        }
    }

    public
    ImageWrapper (StringBuilder b) {
        this.kind = 3;
        this.payload = b;
    }

    public
    ImageWrapper (OutputStream payload) {
        // Kind 29 writes ASN.1 encodings straight to this stream, and close() falls through to
        // closing it.
        this.kind = 29;
        this.payload = payload;

    }

    public
    ImageWrapper (double a0, double a1, double a2) {
        // Coefficients are stored lowest degree first, so a0 is the leading term: (1, -3, 2)
        // stores {2, -3, 1}, which is x² - 3x + 2.
        this.kind = 6;
        double[] co = new double[3];
        this.payload = co;

        co[0] = a2;
        co[1] = a1;
        co[2] = a0;
    }

    public
    ImageWrapper (double a0, double a1, double a2, byte dummy) {
        // The byte argument only selects this overload. The cubic is monic, with co[3] fixed at 1,
        // so (b, c, d) stands for x³ + b·x² + c·x + d; solveQuartic builds its resolvent cubic
        // through this form.
        this.kind = 6;
        double[] co = new double[4];
        this.payload = co;

        co[0] = a2;
        co[1] = a1;
        co[2] = a0;
        co[3] = 1;
    }

    public
    ImageWrapper (double a0, double a1, double a2, double a3, double a4) {
        // Quartic coefficients, reversed the same way, so coe[4] = a0 is the x⁴ term.
        this.kind = 6;
        final double[] coe = new double[5];
        this.payload = coe;
        coe[0] = a4;
        coe[1] = a3;
        coe[2] = a2;
        coe[3] = a1;
        coe[4] = a0;
    }

    public
    ImageWrapper(String text, byte dummy) {
        // Surrounding whitespace is trimmed before parsing; the (String, int) constructor passes
        // the text on unchanged.
        this.kind = 19;
        parseLocation(text.trim());
    }

    public
    ImageWrapper(String i, int kind) {
        // Kind 21 keeps the text as a File; every other kind parses it into UriParts, although
        // toString formats the location only for kind 19.
        this.kind = kind;
        switch(kind) {
            case 21: payload = new File(i); break;
            default:
                parseLocation(i);
        }
    }

    public
    ImageWrapper(boolean identity) {
        // With false the matrix is all zeros, which multiply relies on as its starting
        // accumulator.
        this.kind = 13;
        payload = new float[5][5];
        if (identity) {
            for (int i = 0; i < 5; i++)
                ((float[][]) payload)[i][i] = 1f;
        }
    }

    public
    ImageWrapper (float[][] values) {
        // Copies exactly 5x5 entries; cells beyond that in a larger input are ignored, and a
        // smaller input throws ArrayIndexOutOfBoundsException.
        this.kind = 13;
        payload = new float[5][5];
        for (int col = 0; col < 5; col++)
            for (int row = 0; row < 5; row++)
                ((float[][]) payload)[col][row] = values[col][row];
    }

    public
    ImageWrapper (float[] values) {
        // Goes through the kind-27 branch for a zeroed float[9], then copies the input; fewer than
        // nine values leave the rest at zero, more than nine throw.
        this(27 , (InitHint) null);
        final int n = values.length;
        for (int i=0;i<n;i++){
            ((float[]) payload)[i] = values[i];
        }
    }

    public
    ImageWrapper (GaloisField field) {
        // Kind 25 supplies the GaloisField used for all arithmetic in correctErrors and its
        // helpers.
        this.kind = 25;
        this.payload = field;
    }

    public
    ImageWrapper (ByteStream stream, int kind) {
        this.kind = kind;
        // Kind 10 keeps the stream; any other kind reads the whole stream from offset 0 as
        // little-endian unsigned ints. A 10-byte stream yields 10 / 4 = 2 values and its last two
        // bytes are ignored.
        switch (kind) {
            case 10: this.payload = stream; break;
            default:
                payload = new UIntList();
                stream.seek(0L);
                readIntsFrom(stream, (int) stream.length() / 4);
        }
    }

    public
    ImageWrapper (BufferPool b) {
        // Kind 23 holds the pool that encode borrows its copy buffer from and returns it to.
        this.kind = 23;
        this.payload = b;
    }

    public
    ImageWrapper (XmlStreamReader k) {
        this.kind = 22;
        this.payload = k;
    }

    public
    ImageWrapper (Resources r) {
        // Kind 24 supplies the Resources that transcode passes on.
        this.kind = 24;
        this.payload = r;
    }

    public
    ImageWrapper (XmlStreamWriter stax) {
        this.kind = 16;
        this.payload = stax;
    }

    public
    ImageWrapper(RegexMatch m) {
        this.kind = 20;
        this.payload = m;
    }

    public
    ImageWrapper(PictReader reader) {
        this.kind = 14;
        // The header size and trailer offset below are measured from this position, so the stream
        // must sit at the start of the header.
        final long start = reader.source.stream.position();
        // Of the leading words only the second, read as unsigned, is kept as the color count; the
        // others just advance the stream.
        reader.readWord();
        final int numColors = reader.readWord() & 0xFFFF;
        reader.readWord();
        reader.readWord();
        final int headerSize = reader.readInt();

        final int trailer = (reader.readWord() & 0xFFFF);

        // Skips headerSize bytes plus four bytes per trailer entry; for headerSize 40 and trailer
        // 3 the first color starts 52 bytes after start.
        reader.source.stream.seek(start + headerSize + trailer * 4);

        payload = new ArgbColor[numColors];
        // Each entry is four bytes in blue, green, red, alpha order: bytes 0x10 0x20 0x30 0xFF
        // become ArgbColor(255, 0x30, 0x20, 0x10).
        for (int d = 0; d < numColors; d++) {
            final byte b0 = reader.readByte();
            final byte b1 = reader.readByte();
            final byte b2 = reader.readByte();
            final byte b3 = reader.readByte();
            final int alpha = (b3 & 0xFF);
            final int red = (b2 & 0xFF);
            final int green = (b1 & 0xFF);
            final int blue = (b0 & 0xFF);
            ((ArgbColor[]) payload)[d] = new ArgbColor(alpha, red, green, blue);
        }

    }

    public
    ImageWrapper(RtfReader rtf) {
        this.kind = 2;
        this.payload = rtf;
    }

    public
    ImageWrapper(RenderTarget target) {
        // The new PictState holds the drawing stack, font table, pen and text settings that
        // readPictData and readPictOpcodes update.
        this.kind = 7;
        this.payload = new PictState(target);
    }

    public
    ImageWrapper(ByteSink ins) {
        this.kind = 15;
        payload = ins;
    }

    public
    ImageWrapper(NodeVisitor visitor) {
        this.kind = 17;
        payload = visitor;
    }

    public
    ImageWrapper(ImageWrapper st) {
        // Kind 9 wraps another wrapper; writeHeaderPrefix sends its bytes through that inner one.
        this.kind = 9;
        payload = st;
    }

    public
    ImageWrapper(EmfPlusContext st) {
        this.kind = 12;
        payload = st;
    }

    public static
    ImageWrapper create(OutputStream out, String profile) {
        // profile must be non-null. DerWriter and DlWriter are returned as ImageWrapper, so they
        // are its subtypes; any other profile gives a plain kind-29 writer.
        if (profile.equals("DER")) {
            return new DerWriter(out);
        }
        if (profile.equals("DL")) {
            return new DlWriter(out);
        }
        return new ImageWrapper(out);
    }

    // ---------------------------------------------------------------- PICT

    public static
    PixelData readPixelData(PictReader reader, PixMapHeader pixMap, ColorTable colorTable) {
        // Reads one pixel image laid out by the PixMap header and leaves the stream at an even
        // offset from where it began. The flags word picks a packing type: its high bit forces 5;
        // otherwise the header's type is used, 0 becomes 3 for 16-bit pixels or 4 for others, and
        // a row width under 8 bytes means unpacked rows.
        final PixelData pixels = new PixelData(pixMap, colorTable);
        final int flags = pixMap.rowBytes;
        // The low 14 bits are the row width in bytes and the top bits are flags; for 0x8190 the
        // width is 0x190 = 400 and bit 15 selects type 5.
        final int rowBytes = flags & 0x3fff;
        int packType;
        if ((flags & 0x8000) > 0) {
            packType = 5;
        } else {
            packType = pixMap.packType;
            if (packType == 0) {
                packType = pixMap.pixelSize == 16 ? 3 : 4;
            }
            if (rowBytes < 8) {
                packType = 1;
            }
        }
        final long start = reader.source.stream.position();
        // Row count comes from the bounds height, and one row record is read per row below.
        final int rows = (int) pixMap.bounds.getHeight();
        if (packType == 1) {
            pixels.data = reader.readBytes(rowBytes * rows);
        } else if (packType == 2) {
            // Type 2 rows are read at three quarters of their nominal width, so 100-byte rows over
            // 10 rows read 750 bytes.
            pixels.data = reader.readBytes(rowBytes * rows * 3 / 4);
        } else if (packType != 3 && packType != 4 && packType != 5) {
            // Other types are not decoded: each row's length prefix is read and that many bytes
            // skipped, so pixels.data stays null.
            for (int row = 0; row < rows; row++) {
                reader.readBytes(rowBytes > 250 ? reader.readWord() & 0xffff : reader.readByte() & 0xff);
            }
        } else {
            int components;
            int unitSize;
            // Type 5 unpacks 16-bit pixels in 2-byte units and others bytewise as one plane; type
            // 3 always uses 2-byte units; type 4 uses byte units with one plane per component.
            if (packType == 5) {
                unitSize = pixMap.pixelSize == 16 ? 2 : 1;
                components = 1;
            } else if (packType == 3) {
                components = 1;
                unitSize = 2;
            } else {
                components = pixMap.componentCount;
                unitSize = 1;
            }
            byte[] result = null;
            for (int row = 0; row < rows; row++) {
                // Rows wider than 250 bytes carry a 2-byte length prefix, narrower ones a 1-byte
                // prefix, both read as unsigned.
                final byte[] packed = reader.readBytes(rowBytes > 250 ? reader.readWord() & 0xffff : reader.readByte() & 0xff);
                final int unit = unitSize & 0xff;
                // Starting capacity is four times the packed size plus 300 bytes of headroom.
                int capacity = packed.length * 4 + 300;
                byte[] unpacked = new byte[capacity];
                int readPos = 0;
                int writePos = 0;
                // PackBits: a flag below 128 copies flag + 1 literal units,
                // otherwise the next unit is repeated 257 - flag times.
                while (readPos < packed.length - 1) {
                    // The loop stops with one byte left, so a lone trailing flag byte is ignored.
                    // Flag 0xFE repeats its unit 257 - 254 = 3 times; flag 2 copies 3 literal
                    // units.
                    final int flag = packed[readPos] & 0xff;
                    if (flag < 128) {
                        final int literalLength = (flag + 1) * unit;
                        // Throws when the literal run's last byte would fall at or past the end of
                        // the row, instead of reading beyond it.
                        if (readPos + literalLength >= packed.length) {
                            throw new IllegalArgumentException("PackBits literal run exceeds packed row data.");
                        }
                        for (int k = 0; k < literalLength; k += unit) {
                            unpacked[writePos++] = packed[readPos + k + 1];
                            // With 2-byte units each step copies a second byte, so a literal of
                            // flag + 1 units spans 2·(flag + 1) bytes.
                            if (unit == 2) {
                                unpacked[writePos++] = packed[readPos + k + 2];
                            }
                        }
                        readPos += literalLength + 1;
                    } else {
                        if (readPos + unit >= packed.length) {
                            throw new IllegalArgumentException("PackBits repeat run exceeds packed row data.");
                        }
                        for (int k = 0; k < 257 - flag; k++) {
                            unpacked[writePos++] = packed[readPos + 1];
                            if (unit == 2) {
                                unpacked[writePos++] = packed[readPos + 2];
                            }
                        }
                        readPos += unit + 1;
                    }
                    // The largest single run writes 129 units of 2 bytes, 258 bytes, so keeping at
                    // least 300 free bytes before each step keeps every write inside the buffer.
                    if (writePos + 300 > capacity) {
                        capacity += 1024;
                        final byte[] grown = new byte[capacity];
                        ArrayCopy.copy(unpacked, 0, grown, 0, Math.min(capacity, unpacked.length));
                        unpacked = grown;
                    }
                }
                // Shrinks the buffer to the bytes actually written, so each row contributes
                // exactly its unpacked length.
                if (capacity != writePos) {
                    final byte[] trimmed = new byte[writePos];
                    ArrayCopy.copy(unpacked, 0, trimmed, 0, Math.min(writePos, unpacked.length));
                    unpacked = trimmed;
                }
                if (components >= 3) {
                    // planar component rows become interleaved pixels with a leading zero byte
                    final byte[] interleaved = new byte[writePos * 4 / components];
                    // Each plane is writePos / components bytes. For 12 bytes in 3 planes, pixel 1
                    // takes unpacked[1], unpacked[5] and unpacked[9] into bytes 5, 6 and 7 of a
                    // 16-byte result; with four components the fourth plane is not copied.
                    final int planeLength = writePos / components;
                    for (int p = 0; p < planeLength; p++) {
                        final int offset = p * 4;
                        interleaved[offset] = 0;
                        interleaved[offset + 1] = unpacked[p];
                        interleaved[offset + 2] = unpacked[planeLength + p];
                        interleaved[offset + 3] = unpacked[writePos * 2 / components + p];
                    }
                    unpacked = interleaved;
                }
                // Rows are appended in order and pixels.data is refreshed after each one, so it
                // already holds the rows decoded so far if a later row throws.
                if (result == null) {
                    result = unpacked;
                } else {
                    final byte[] joined = new byte[result.length + unpacked.length];
                    ArrayCopy.copy(result, 0, joined, 0, result.length);
                    ArrayCopy.copy(unpacked, 0, joined, result.length, unpacked.length);
                    result = joined;
                }
                pixels.data = result;
            }
        }
        // Pixel data is padded to an even byte count, measured from where this method started
        // reading.
        if ((reader.source.stream.position() - start) % 2L > 0L) {
            reader.readByte();
        }
        return pixels;
    }

    public static
    BitsRegionRecord readBitsRegion(PictReader reader) {
        // Reads a bitmap record with a mask region: PixMap without base address, color table,
        // source and destination rectangles, mode, then the region, whose bounds are read and
        // dropped, then the pixels. The reads must stay in this stream order.
        final BitsRegionRecord record = new BitsRegionRecord();
        record.pixMap = readPixMap(reader, false);
        record.colorTable = readColorTable(reader);
        record.srcRect = readRect(reader);
        record.dstRect = readRect(reader);
        record.mode = reader.readWord() & 0xffff;
        readRegion(reader);
        record.pixels = readPixelData(reader, (PixMapHeader) record.pixMap, (ColorTable) record.colorTable);
        return record;
    }

    public static
    BitsRecord readBitsRect(PictReader reader) {
        // Same sequence as readBitsRegion without the region; the reads must stay in stream order.
        final BitsRecord record = new BitsRecord(1);
        record.pixMap = readPixMap(reader, false);
        record.colorTable = readColorTable(reader);
        record.srcRect = readRect(reader);
        record.dstRect = readRect(reader);
        record.mode = reader.readWord() & 0xffff;
        record.pixels = readPixelData(reader, (PixMapHeader) record.pixMap, (ColorTable) record.colorTable);
        return record;
    }

    public static
    PixPattern readPattern(PictReader reader) {
        // The first word is the pattern type and the next eight bytes are kept as patternBytes;
        // isDesiredPattern then decides whether pixel data or a single color follows.
        final PixPattern pattern = new PixPattern(reader.readWord() & 0xffff);
        pattern.patternBytes = reader.readBytes(8);
        if (!pattern.isDesiredPattern()) {
            // This branch reads a PixMap with a leading base address, a color table and pixel
            // data; each isDesiredPattern check after a read throws IllegalArgumentException if it
            // reports true.
            final PixMapHeader pixMap = readPixMap(reader, true);
            if (pattern.isDesiredPattern()) {
                throw new IllegalArgumentException("Desired pattern cannot have PixMap.");
            }
            pattern.pixMap = pixMap;
            final ColorTable table = readColorTable(reader);
            if (pattern.isDesiredPattern()) {
                throw new IllegalArgumentException("Desired pattern cannot have ColorTable.");
            }
            pattern.colorTable = table;
            final PixelData pixels = readPixelData(reader, (PixMapHeader) pattern.pixMap, table);
            if (pattern.isDesiredPattern()) {
                throw new IllegalArgumentException("Desired pattern cannot have PixData.");
            }
            pattern.pixels = pixels;
        } else {
            final ArgbColor color = readColor(reader);
            if (!pattern.isDesiredPattern()) {
                throw new IllegalArgumentException("Non desired pattern cannot have color.");
            }
            pattern.color = color;
        }
        return pattern;
    }

    public static
    ColorTable readColorTable(PictReader reader) {
        // Reads seed, flags and the highest entry index; the loop runs last + 1 times, so last = 1
        // reads two entries. Entries are keyed by their own stored index, so a repeated index goes
        // to the same IntMap key.
        final int seed = reader.readInt();
        final int flags = reader.readWord() & 0xffff;
        final ColorTable table = new ColorTable(seed, flags, 2);
        final int last = reader.readWord() & 0xffff;
        for (int n = 0; n <= last; n++) {
            final int index = reader.readWord() & 0xffff;
            final ArgbColor color = readColor(reader);
            ((IntMap) table.entries).put(index, color, false);
        }
        return table;
    }

    public static
    ArgbColor readColor(PictReader reader) {
        // Each 16-bit component is scaled to 0-255 and truncated: 0xFFFF gives 255, while 0x8000
        // gives about 127.5 and is stored as 127. Alpha is always 255.
        final byte red = (byte) (int) ((reader.readWord() & 0xffff) / 65535.0 * 255.0);
        final byte green = (byte) (int) ((reader.readWord() & 0xffff) / 65535.0 * 255.0);
        final byte blue = (byte) (int) ((reader.readWord() & 0xffff) / 65535.0 * 255.0);
        return new ArgbColor(255, red & 0xff, green & 0xff, blue & 0xff);
    }

    public static
    long[] readPolygon(PictReader reader) {
        // The code treats the size word and the four bounding coordinates as 10 bytes and each
        // point as 4, so size 22 gives (22 - 10) / 4 = 3 points. The bounds are read and dropped.
        final int size = reader.readWord() & 0xffff;
        reader.readCoord();
        reader.readCoord();
        reader.readCoord();
        reader.readCoord();
        final int count = (size - 10) / 4;
        final long[] points = new long[count];
        for (int n = 0; n < count; n++) {
            points[n] = readPoint(reader);
        }
        return points;
    }

    public static
    PixMapHeader readPixMap(PictReader reader, boolean hasBaseAddress) {
        // Some records put a 4-byte base address before the PixMap; it is read and dropped when
        // hasBaseAddress is true.
        if (hasBaseAddress) {
            reader.readInt();
        }
        final PixMapHeader pixMap = new PixMapHeader();
        pixMap.rowBytes = reader.readWord() & 0xffff;
        pixMap.bounds = readRect(reader);
        // Unassigned reads here only advance the stream; the header keeps row bytes, bounds, pack
        // type, pixel type and size, and component count and size.
        reader.readWord();
        pixMap.packType = reader.readWord() & 0xffff;
        reader.readInt();
        reader.readInt();
        reader.readInt();
        pixMap.pixelType = reader.readWord() & 0xffff;
        pixMap.pixelSize = reader.readWord() & 0xffff;
        pixMap.componentCount = reader.readWord() & 0xffff;
        pixMap.componentSize = reader.readWord() & 0xffff;
        reader.readInt();
        reader.readInt();
        reader.readInt();
        return pixMap;
    }

    public static
    String readPascalString(PictReader reader) {
        final int length = reader.readByte() & 0xff;
        return new String(reader.readStringBytes(length));
    }

    public static
    Rect readRegion(PictReader reader) {
        // Regions are reduced to their bounding rectangle: size word and rectangle account for 10
        // bytes, and the remaining size - 10 bytes are skipped.
        final int size = reader.readWord() & 0xffff;
        final Rect rect = readRect(reader);
        reader.readBytes(size - 10);
        return rect;
    }

    public static
    Rect readRect(PictReader reader) {
        // Coordinates arrive as top, left, bottom, right and are reordered into fromBounds(left,
        // top, right, bottom).
        final float top = reader.readCoord();
        final float left = reader.readCoord();
        final float bottom = reader.readCoord();
        return Rect.fromBounds(left, top, reader.readCoord(), bottom);
    }

    public static
    long readPoint(PictReader reader) {
        // The vertical coordinate comes first in the stream. The result packs both into one long:
        // this class reads x back as Float.intBitsToFloat of the low 32 bits and y through
        // DrawingUtil.unpackY.
        final short y = reader.readCoord();
        return DrawingUtil.packFloats(reader.readCoord(), y);
    }

    public static
    void skipLongData(PictReader reader) {
        // The 4-byte length prefix says how many following bytes to skip.
        reader.readBytes((int) (reader.readDWord() & 0xffffffffL));
    }

    public
    void readArcSame(PictReader reader, int mode) {
        // Passes Rect.EMPTY in place of a rectangle and leaves its handling to drawArc; mode is
        // the opcode's offset within its group of five.
        final short startAngle = reader.readCoord();
        final short arcAngle = reader.readCoord();
        ((PictState) payload).drawArc(Rect.EMPTY, startAngle, arcAngle, mode);
    }

    public
    void readArc(PictReader reader, int mode) {
        final Rect rect = readRect(reader);
        final short startAngle = reader.readCoord();
        final short arcAngle = reader.readCoord();
        ((PictState) payload).drawArc(rect, startAngle, arcAngle, mode);
    }

    public
    void readPictOpcodes(PictReader reader) {
        // Reads opcodes until 0x00FF, each an unsigned word followed by its own operands; drawing
        // opcodes update the PictState, others are read and dropped. An opcode that no case lists
        // consumes only its own two bytes.
        short nextPictOpcode = reader.readWord();
        while (true) {
            final int type = nextPictOpcode & 0xFFFF;
            if (type == 0x00FF) {
                return;
            }

            switch (type) {
                case 0x0001:
                    {
                        // Pops every state that has a clip, then pushes a new container clipped to
                        // the region's bounding rectangle, so clips replace one another instead of
                        // nesting.
                        final PictState x = (PictState) payload;
                        final Rect rect = readRegion(reader);
                        while (x.current().clip != null) {
                            x.states.pop();
                        }
                        x.push(new ShapeContainer());
                        x.current().clip = PathGeometry.fromRect(rect);
                        break;
                    }
                case 0x0002:
                    reader.readBytes(8);
                    break;
                case 0x0003:
                    {
                        final PictState state = (PictState) payload;
                        // Only a font id already defined by opcode 0x002C changes the current
                        // font; an unknown id keeps the previous one.
                        final int fontId = 0xFFFF & reader.readWord();
                        if (state.fonts.get(fontId) != null) {
                            state.currentFont = state.fonts.get(fontId);
                        }
                        break;
                    }
                case 0x0004:
                    {
                        final PictState state = (PictState) payload;
                        // Face values 1, 2 and 3 are kept as they are; any other value, such as 5,
                        // becomes 0.
                        final int face = reader.readByte() & 0xFF;
                        int style = 0;
                        if (face == 1) {
                            style = 1;
                        } else if (face == 2) {
                            style = 2;
                        } else if (face == 3) {
                            style = 3;
                        }
                        state.textFace = style;
                        break;
                    }
                case 0x0005:
                case 0x0008:
                case 0x0015:
                case 0x0016:
                case 0x00A0:
                case 0x0100:
                case 0x01FF:
                case 0x02FF:
                    // These opcodes carry a single word of operands, which is read and discarded.
                    reader.readWord();
                    break;
                case 0x0006:
                    reader.readInt();
                    break;
                case 0x0007:
                    {
                        // The pen size is read as a point, and only its horizontal part, the low
                        // 32 bits, becomes penWidth.
                        final long y3 = readPoint(reader);
                        ((PictState) payload).penWidth = Float.intBitsToFloat((int) y3);
                        break;
                    }
                case 0x0009:
                    ((PictState) payload).penPattern = reader.readBytes(8);
                    break;
                case 0x000A:
                    ((PictState) payload).fillPattern = reader.readBytes(8);
                    break;
                case 0x000B:
                    ((PictState) payload).ovalSize = readPoint(reader);
                    break;
                case 0x000C:
                    {
                        final short hc = reader.readCoord();
                        final short vc = reader.readCoord();
                        // translate origin.
                        final PictState y1 = (PictState) payload;
                        final long y2 = DrawingUtil.packFloats(hc, vc);
                        // Drops every state except the root before pushing, so an origin change
                        // also discards a clip pushed by opcode 0x0001. A point (10, 20) shifts
                        // later drawing by (-10, -20).
                        while(y1.states.size() > 1) {
                            y1.states.pop();
                        }
                        y1.push(new ShapeContainer());
                        y1.current().transform = new Matrix2D();
                        y1.current().transform.translate(-Float.intBitsToFloat((int) y2), -DrawingUtil.unpackY(y2));
                        break;
                    }
                case 0x000D:
                    ((PictState) payload).textSize = 0xFFFF & reader.readWord();
                    break;
                case 0x000E:
                case 0x000F:
                case 0x0200:
                    reader.readDWord();
                    break;
                case 0x0010: // text ratio.
                    {
                        // Stores numerator over denominator per axis: points (2, 3) and (4, 6)
                        // give a ratio of (0.5, 0.5). A zero denominator yields an infinite or NaN
                        // float rather than an exception.
                        final long n1 = readPoint(reader);
                        final long n2 = readPoint(reader);
                        ((PictState) payload).textRatio =
                                DrawingUtil.packFloats(Float.intBitsToFloat((int) n1)
                                        / Float.intBitsToFloat((int) n2),
                                        DrawingUtil.unpackY(n1)
                                        / DrawingUtil.unpackY(n2));
                        break;
                    }
                case 0x0011:
                    reader.readByte();
                    break;
                case 0x0012:
                case 0x0013:
                case 0x0014:
                    // Patterns are parsed to keep the stream in step, but the result is not
                    // stored.
                    readPattern(reader);
                    break;
                case 0x001A:
                    ((PictState) payload).foreColor = readColor(reader);
                    break;
                case 0x001B:
                    ((PictState) payload).backColor = readColor(reader);
                    break;
                case 0x001D:
                case 0x001F:
                    // Colors for these opcodes are read and discarded.
                    readColor(reader);
                    break;
                case 0x0020:
                    {
                        final long from = readPoint(reader);
                        final long to = readPoint(reader);
                        ((PictState) payload).drawLine(from, to);
                        break;
                    }
                case 0x0021:
                    {
                        final PictState state = (PictState) payload;
                        final long to = readPoint(reader);
                        // Starts from the pen location held in the PictState, so the result
                        // depends on what earlier drawing left there.
                        state.drawLine(state.penLocation, to);
                        break;
                    }
                case 0x0022:
                    {
                        final long from = readPoint(reader);
                        // The offsets are signed bytes, -128 to 127, passed to drawShortLine
                        // together with the start point.
                        final byte dh = reader.readSignedByte();
                        final byte dv = reader.readSignedByte();
                        ((PictState) payload).drawShortLine(from, dh, dv);
                        break;
                    }
                case 0x0023:
                    {
                        final byte dh = reader.readSignedByte();
                        final byte dv = reader.readSignedByte();
                        final PictState state = (PictState) payload;
                        state.drawShortLine(state.penLocation, dh, dv);
                        break;
                    }
                case 0x0024:
                case 0x0025:
                case 0x0026:
                case 0x0027:
                case 0x002E:
                case 0x002F:
                case 0x0092:
                case 0x0093:
                case 0x0094:
                case 0x0095:
                case 0x0096:
                case 0x0097:
                case 0x009C:
                case 0x009D:
                case 0x009E:
                case 0x009F:
                case 0x00A2:
                case 0x00AF:
                    // skip data preceded by its word length.
                    reader.readBytes(reader.readWord() & 0xFFFF);
                    break;
                case 0x0028:
                    {
                        final long origin = readPoint(reader);
                        // Text at an absolute point; the string is prefixed by a one-byte length,
                        // so it holds at most 255 bytes.
                        final String word = readPascalString(reader);
                        ((PictState) payload).drawText(origin, word);
                        break;
                    }
                case 0x0029:
                    {
                        final PictState state = (PictState) payload;
                        // The offset is an unsigned byte added to the stored text location, so x
                        // can only grow by 0 to 255 here.
                        final float x = Float.intBitsToFloat((int) state.textLocation) + (reader.readByte() & 0xFF);
                        final float y = DrawingUtil.unpackY(state.textLocation);
                        final String word = readPascalString(reader);
                        state.drawText(DrawingUtil.packFloats(x, y), word);
                        break;
                    }
                case 0x002A:
                    {
                        final PictState state = (PictState) payload;
                        final float x = Float.intBitsToFloat((int) state.textLocation);
                        final float y = DrawingUtil.unpackY(state.textLocation) + (reader.readByte() & 0xFF);
                        final String word = readPascalString(reader);
                        state.drawText(DrawingUtil.packFloats(x, y), word);
                        break;
                    }
                case 0x002B:
                    {
                        final PictState state = (PictState) payload;
                        final float x = Float.intBitsToFloat((int) state.textLocation) + (reader.readByte() & 0xFF);
                        final float y = DrawingUtil.unpackY(state.textLocation) + (reader.readByte() & 0xFF);
                        final String word = readPascalString(reader);
                        state.drawText(DrawingUtil.packFloats(x, y), word);
                        break;
                    }
                case 0x002C:
                    {
                        final PictState state = (PictState) payload;
                        // The code treats size as covering the 2-byte id, the length byte and the
                        // name, so size - nameLength - 3 bytes remain; size 10 with a 5-byte name
                        // skips 2.
                        final int size = reader.readWord() & 0xFFFF;
                        final int fontId = 0xFFFF & reader.readWord();
                        final int nameLength = 0xFF & reader.readByte();
                        final String name = new String(reader.readStringBytes(nameLength));
                        reader.readBytes(size - nameLength - 3);
                        state.fonts.put(fontId, name, false);
                        break;
                    }
                case 0x002D:
                    reader.readBytes(10);
                    break;
                case 0x0030:
                case 0x0031:
                case 0x0032:
                case 0x0033:
                case 0x0034:
                    ((PictState) payload).drawRect(readRect(reader), type - 0x0030);
                    break;
                case 0x0035:
                case 0x0036:
                case 0x0037:
                case 0x0045:
                case 0x0046:
                case 0x0047:
                case 0x0055:
                case 0x0056:
                case 0x0057:
                    // These opcodes are skipped together with their fixed 8-byte operand.
                    reader.readBytes(8);
                    break;
                case 0x0038:
                case 0x0039:
                case 0x003A:
                case 0x003B:
                case 0x003C:
                    ((PictState) payload).drawRect(Rect.EMPTY, type - 0x0038);
                    break;
                case 0x0040:
                case 0x0041:
                case 0x0042:
                case 0x0043:
                case 0x0044:
                    ((PictState) payload).drawRoundRect(readRect(reader), type - 0x0040);
                    break;
                case 0x0048:
                case 0x0049:
                case 0x004A:
                case 0x004B:
                case 0x004C:
                    ((PictState) payload).drawRoundRect(Rect.EMPTY, type - 0x0048);
                    break;
                case 0x0050:
                case 0x0051:
                case 0x0052:
                case 0x0053:
                case 0x0054:
                    ((PictState) payload).drawOval(readRect(reader), type - 0x0050);
                    break;
                case 0x0058:
                case 0x0059:
                case 0x005A:
                case 0x005B:
                case 0x005C:
                    ((PictState) payload).drawOval(Rect.EMPTY, type - 0x0058);
                    break;
                case 0x0060:
                case 0x0061:
                case 0x0062:
                case 0x0063:
                case 0x0064:
                    readArc(reader, type - 0x0060);
                    break;
                case 0x0065:
                case 0x0066:
                case 0x0067:
                    reader.readBytes(12);
                    break;
                case 0x0068:
                case 0x0069:
                case 0x006A:
                case 0x006B:
                case 0x006C:
                    readArcSame(reader, type - 0x0068);
                    break;
                case 0x006D:
                case 0x006E:
                case 0x006F:
                    reader.readBytes(4);
                    break;
                case 0x0070:
                case 0x0071:
                case 0x0072:
                case 0x0073:
                case 0x0074:
                    ((PictState) payload).drawPolygon(readPolygon(reader), type - 0x0070);
                    break;
                case 0x0075:
                case 0x0076:
                case 0x0077:
                    readPolygon(reader);
                    break;
                case 0x0080:
                case 0x0081:
                case 0x0082:
                case 0x0083:
                case 0x0084:
                    ((PictState) payload).drawRect(readRegion(reader), type - 0x0080);
                    break;
                case 0x0085:
                case 0x0086:
                case 0x0087:
                    {
                        // Skipped polygon-style records: after the size word and four coordinates,
                        // s1 - 10 bytes remain.
                        final int s1 = reader.readWord() & 0xFFFF;
                        reader.readCoord();
                        reader.readCoord();
                        reader.readCoord();
                        reader.readCoord();
                        reader.readBytes(s1 - 10);
                        break;
                    }
                case 0x0090:
                case 0x0098:
                    ((PictState) payload).drawBits(readBitsRect(reader));
                    break;
                case 0x0091:
                case 0x0099:
                    ((PictState) payload).drawBits(readBitsRegion(reader));
                    break;
                case 0x009A:
                case 0x009B:
                    {
                        final PictState state = (PictState) payload;
                        // Reads a PixMap with base address, drops the source rectangle, mode word
                        // and optional region, and decodes the pixels without a color table.
                        final PixMapHeader pixMap = readPixMap(reader, true);
                        readRect(reader);
                        final Rect dst = readRect(reader);
                        reader.readWord();
                        if (type == 0x009B) {
                            readRegion(reader);
                        }
                        final PixelData pixels = readPixelData(reader, pixMap, null);
                        // No pixel data, as for an undecoded pack type, gives a placeholder image;
                        // pixel type 16 goes through decode16Bit with the state, other types
                        // through decodeDirect.
                        final byte[] data = pixels.data == null ? Placeholders.emptyImage()
                                : ((PixMapHeader) pixels.header).pixelType == 16 ? pixels.decode16Bit(state)
                                : pixels.decodeDirect();
                        // The image is sized from the destination rectangle.
                        state.current().addShape(new RasterImage(dst.getWidth(), dst.getHeight(), data));
                        break;
                    }
                case 0x00A1:
                    // The first word is dropped and the second gives the length of the data that
                    // follows.
                    reader.readWord();
                    reader.readBytes(reader.readWord() & 0xFFFF);
                    break;
                case 0x00D0:
                case 0x00FE:
                case 0x8100:
                case 0x8200:
                case 0x8201:
                case 0xFFFF:
                    // These opcodes carry a 4-byte length followed by that many bytes.
                    skipLongData(reader);
                    break;
                case 0x0BFF:
                    reader.readBytes(22);
                    break;
                case 0x0C00:
                case 0x0C01:
                    reader.readBytes(24);
                    break;
                case 0x7F00:
                case 0x7FFF:
                    reader.readBytes(254);
                    break;
                default:
                    break;
            }
            // opcodes are word aligned.
            if (reader.source.stream.position() % 2L != 0L) {
                reader.readByte();
            }
            nextPictOpcode = reader.readWord();
        }
    }

    public
    PictResult readPictData(PictReader reader) {
        // Resets the drawing stack to a single empty root container, so one PictState can decode
        // several pictures in turn.
        final PictState c = ((PictState) payload);
        c.states.clear();
        c.push(new ShapeContainer());

        // The leading word is read and not used; the frame rectangle follows it.
        reader.readWord();

        ((PictState) payload).frame = readRect(reader);

        // Version 0x0111, or 0x0011 not followed by 0x02FF, returns at once with the empty root
        // and Rect.EMPTY as frame; any other version goes on to the opcodes.
        final int version = reader.readWord() & 0xFFFF;
        if (version == 0x0111) {
            return new PictResult(((PictState) payload).current(), Rect.EMPTY);
        }
        if (version == 0x0011
                && (reader.readWord() & 0xFFFF) != 0x02FF) {
            return new PictResult(((PictState) payload).current(), Rect.EMPTY);
        }
        // Any exception while reading opcodes is reported through Diagnostics, and the shapes
        // drawn up to that point are still returned.
        try {
            readPictOpcodes(reader);
        } catch(final Exception e) {
            Diagnostics.report(
                    "Exception occurred while reading PICT opcodes, "
                            + "some data or formatting might be lose. {0}",
                            e.getMessage());
        }

        final PictState y5 = ((PictState) payload);
        // Pops nested states so the result is taken from the bottom of the stack.
        while (y5.states.size() > 1) {
            y5.states.pop();
        }

        return new PictResult(((PictState) payload).current(), ((PictState) payload).frame);
    }

    public
    PictResult readPicture(ByteStream stream) {
        // Entry point for a raw stream on a kind-7 wrapper; the shapes go into the PictState built
        // from the RenderTarget.
        return readPictData(new PictReader(stream, 0));
    }

    // ---------------------------------------------------------------- EMF+ shapes

    public
    Shape createPathShape(int pathId, int penId, BrushSource brush) {
        // Looks the path up by id in the context's object table and returns null when it is
        // missing; the shape gets path.copy() rather than the table's object.
        final PathGeometry path = (PathGeometry) ((IntMap) ((ObjectTable) ((EmfPlusContext) payload).objects).paths).get(pathId);
        if (path == null) {
            return null;
        }
        return finishShape(new ShapeItem(path.copy()), penId, brush);
    }

    public
    Shape finishShape(ShapeItem shape, int penId, BrushSource brush) {
        // A null brush source leaves the shape without a brush.
        shape.brush = brush == null ? null : brush.createBrush();
        applyPen(shape, penId);
        final Pen pen = shape.pen;
        // Without a pen, a default StrokeStyle drives outline building.
        final StrokeStyle stroke = pen == null ? new StrokeStyle() : pen.stroke;
        // Outlines.build may split the shape: a null list returns the shape unchanged, a single
        // element is returned alone, and zero or several elements are wrapped in a new
        // ShapeContainer, so an empty list gives an empty container.
        final ArrayList list = Outlines.build(shape, new OutlineOptions(stroke, false, false, false)).toList();
        if (list == null) {
            return shape;
        }
        if (list.size() == 1) {
            return (Shape) list.get(0);
        }
        final CompositeShape group = new ShapeContainer();
        group.addAll(list);
        return group;
    }

    public
    Shape createPie(Rect bounds, float startAngle, float sweepAngle, int penId, BrushSource brush) {
        // Builds one figure: the arc, then a polyline from the arc's start to the center of bounds
        // and on to its end. For bounds at (0, 0) with width 10 and height 20 the center is (5,
        // 10).
        final PathGeometry geometry = new PathGeometry();
        final PathFigure figure = new PathFigure();
        DrawingUtil.addTo(geometry.figures, figure);
        final Arc arc = new Arc(bounds, startAngle, sweepAngle);
        figure.addSegment(arc);
        final PolyLine line = new PolyLine();
        line.points.add(arc.getStart());
        line.points.add(DrawingUtil.packFloats(bounds.left + bounds.getWidth() / 2, bounds.top + bounds.getHeight() / 2));
        line.points.add(arc.getEnd());
        DrawingUtil.addTo(figure.segments, line);
        return finishShape(new ShapeItem(geometry), penId, brush);
    }

    public
    Shape createClosedCurve(long[] points, float tension, int penId, BrushSource brush) {
        // Pads the points cyclically for the spline: A, B, C becomes C, A, B, C, A, B, and
        // closedSpline starts at index 1 over count points. One point still works because all
        // padding copies it, but an empty array throws ArrayIndexOutOfBoundsException.
        final int count = points.length;
        final long[] padded = new long[points.length + 3];
        System.arraycopy(points, 0, padded, 1, points.length);
        padded[0] = points[points.length - 1];
        padded[points.length + 1] = padded[1];
        padded[points.length + 2] = padded[2];
        final PathGeometry geometry = Curves.closedSpline(padded, 1, count, tension);
        return finishShape(new ShapeItem(geometry), penId, brush);
    }

    public
    Shape createRectanglesShape(Rect[] rects, int penId, BrushSource brush) {
        // Each rectangle becomes its own figure in one geometry, so all of them share one brush
        // and pen.
        final ShapeItem shape = new ShapeItem();
        for (final Rect rect : rects) {
            DrawingUtil.addTo(shape.geometry.figures, PathFigure.fromRect(rect));
        }
        return finishShape(shape, penId, brush);
    }

    public
    void applyPen(ShapeItem shape, int penId) {
        // Integer.MAX_VALUE means no pen; any other id must be present in the pen table.
        if (penId == Integer.MAX_VALUE) {
            shape.pen = null;
            return;
        }
        final PenEntry entry = (PenEntry) ((IntMap) ((ObjectTable) ((EmfPlusContext) payload).objects).pens).get(penId);
        shape.pen = entry.pen;
        // The unsupported-feature warning is sent once per pen entry; setting warned keeps later
        // shapes with the same pen quiet.
        if (entry.unsupported && !entry.warned) {
            ((EmfPlusContext) payload).warn("EmfPlusPen object uses unsupported features.");
            entry.warned = true;
        }
    }

    // ---------------------------------------------------------------- ASN.1 output

    public
    void writeTaggedBytes(boolean bo, int b0, int b1, byte[] bytes) throws IOException {
        // Writes identifier, length and contents in that order; the tag header is skipped when bo
        // is false, but the length is always written.
        writeTagHeader(bo, b0, b1);
        writeLength(bytes.length);
        ((OutputStream) payload).write(bytes, 0, bytes.length);
    }

    public
    void writeBytesWithLength(boolean bo, int b, byte[] bytes) throws IOException {
        // Here the tag is one raw byte, written only when bo is true.
        if (bo) {
            ((OutputStream) payload).write(b);
        }
        writeLength(bytes.length);
        ((OutputStream) payload).write(bytes, 0, bytes.length);
    }

    public
    void writeByteAndBytes(boolean bo, int b0, byte b1, byte[] bytes) throws IOException {
        if (bo) {
            ((OutputStream) payload).write(b0);
        }
        // The length counts b1 as well as the array, so three bytes give length 4.
        writeLength(bytes.length + 1);
        ((OutputStream) payload).write(b1);
        ((OutputStream) payload).write(bytes, 0, bytes.length);
    }

    public
    void writeObjectArray(boolean withTag, int tag, Encodable[] obj) throws IOException {
        if (withTag) {
            ((OutputStream) payload).write(tag);
        }
        // Uses indefinite length: 0x80 as the length byte, each element encoded with its own tag,
        // then two zero bytes as the end-of-contents marker.
        writeRawByte(128);
        for (final Encodable e : obj) {
            writeObjectTo(e.toPrimitive(), true);
        }
        writeRawByte(0);
        writeRawByte(0);
    }

    public
    void writeRawByte(int b) throws IOException {
        ((OutputStream) payload).write(b);
    }

    public
    void writeLength(int length) throws IOException {
        // Lengths up to 127 take one byte. Longer ones write 0x80 plus the count of length bytes,
        // then the length big-endian: 300 = 0x012C becomes 0x82 0x01 0x2C.
        if (length > 127) {
            int size = 1;
            int val = length;
            // Counts the bytes the value needs by shifting out 8 bits at a time; 300 needs 2.
            while ((val >>>= 8) != 0)
                size++;
            writeRawByte((byte) (size|0x80));
            for (int elem = (size - 1) * 8; elem >= 0; elem -= 8) {
                writeRawByte((byte) (length >> elem));
            }
        } else {
            writeRawByte((byte) length);
        }
    }

    public
    void writeTagHeader(boolean bo, int b, int b0) throws IOException {
        if (!bo)
            return;
        // Tag numbers below 31 fit in the low five bits of the first byte.
        if (b0 < 31) {
            writeRawByte(b | b0);
        } else {
            // Higher tag numbers set those five bits to 0x1f and follow with the number in base
            // 128; numbers from 31 to 127 take a single extra byte.
            writeRawByte(b | 0x1f);
            if (b0 < 128) {
                ((OutputStream) payload).write(b0);
            } else {
                // Builds base-128 digits backwards into a 5-byte stack, setting the high bit on
                // all but the last; five 7-bit digits cover any int. Tag 200 gives 0x81 0x48,
                // since 1·128 + 72 = 200.
                final byte[] stack = new byte[5];
                int pos = stack.length;
                stack[--pos] = (byte) (b0 & 0x7F);
                do {
                    b0 >>= 7;
                    stack[--pos] = (byte) ((b0 & 0x7F) | 0x80);
                } while (b0 > 127);
                ((OutputStream) payload).write(stack, pos, stack.length - pos);
            }
        }
    }

    public
    void writeObject(Encodable obj) throws IOException {
        // Converts to a primitive first and always writes the tag.
        writeObjectTo(obj.toPrimitive(), true);
    }

    public
    void writeObjectChecked(Primitive obj) throws IOException {
        // A null argument raises IOException here, while writeObject would fail with
        // NullPointerException on toPrimitive.
        if (obj == null)
            throw new IOException("null object detected");
        writeObjectTo(obj, true);
    }

    public
    void writeObjectsFrom(Enumeration e) throws IOException {
        while (e.hasMoreElements()) {
            writeObjectTo(((Encodable) e.nextElement()).toPrimitive(), true);
        }
    }

    public
    void writeObjectTo(Primitive obj, boolean withTag) throws IOException{
        // The primitive encodes itself and is handed this writer, so its output goes through this
        // object's write methods.
        obj.encodeTo(this, withTag);
    }

    public DerWriter asDerWriter() {
        // Both views write to the same OutputStream, so bytes from this writer and the new one
        // interleave in call order.
        return new DerWriter((OutputStream) payload);
    }

    public ImageWrapper asDlWriter() {
        return new DlWriter((OutputStream) payload);
    }

    // ---------------------------------------------------------------- PCL XL output

    public
    void writeByteValue(byte b) {
        ((ByteStream) payload).writeByte(b);
    }

    public
    void putByte(byte b) {
        ((ByteStream) payload).writeByte(b);
    }

    public
    void writeBytes(byte[] bytes, int length) {
        // Writes the first length bytes one at a time; a length beyond the array throws
        // ArrayIndexOutOfBoundsException after the earlier bytes were already written.
        for (int i = 0; i < length; i++) {
            ((ByteStream) payload).writeByte(bytes[i]);
        }
    }

    public
    void writeUnsigned(int value) {
        ((UIntList) payload).add(value & 0xffffffffL);
    }

    public
    void writeInt(int i) {
        // Byte order comes from ByteConversions.fromInt; writeIntBytes produces the same bytes.
        byte[] ret = ByteConversions.fromInt(i);
        writeBytes(ret, ret.length);
    }

    public
    void writeFloat(float f) {
        // Writes the raw IEEE 754 bits, so NaN payloads are kept, in the same byte order as
        // writeInt.
        byte[] ret = ByteConversions.fromInt(Float.floatToRawIntBits(f));
        writeBytes(ret, ret.length);
    }

    public
    void writeIntBytes(int i){
        byte[] ret = ByteConversions.fromInt(i);
        writeBytes(ret, ret.length);
    }

    public
    void writeShortBytes(short value) {
        byte[] ret = ByteConversions.fromShort(value);
        writeBytes(ret, ret.length);
    }

    public
    void writeShortValue(short value) {
        byte[] ret = ByteConversions.fromShort(value);
        writeBytes(ret, ret.length);
    }

    /**
     * A tag byte goes first, then x and y as raw float bits through writeFloat.
     */
    public
    void writePointFloats(float x, float y) {
        ((ByteStream) payload).writeByte((byte) -43);
        writeFloat(x);
        writeFloat(y);
    }

    public
    void writePointLong(long value) {
        // Rounds each coordinate of a packed point and narrows it to short before writing the
        // tagged pair; the handling of values outside the short range is left to Helpers.toShort.
        writeTwoShorts(Helpers.toShort(Helpers.round(Float.intBitsToFloat((int) value))),
                Helpers.toShort(Helpers.round(DrawingUtil.unpackY(value))));
    }

    public
    void writeTwoShorts(short x, short y) {
        ((ByteStream) payload).writeByte((byte) -45);
        writeShortBytes(x);
        writeShortBytes(y);
    }

    public
    void writeTwoShortsTagged(short x, short y) {
        ((ByteStream) payload).writeByte((byte) -47);
        writeShortValue(x);
        writeShortValue(y);
    }

    public
    void writeShortWithTag(short value) {
        ((ByteStream) payload).writeByte((byte) -63);
        writeShortValue(value);
    }

    public
    void writeBytesToBuffer(byte[] bytes) {
        ((ByteSink) payload).write(bytes);
    }

    /**
     * Writes through the wrapped inner wrapper, so this one must be kind 9 and the inner one must
     * hold a ByteStream.
     */
    public
    void writeHeaderPrefix() {
        ((ImageWrapper) payload).writeFlagByte((byte) 2);
        ((ImageWrapper) payload).writeShortTag((byte) 3);
        ((ImageWrapper) payload).writeByteValue((byte) 106);
    }

    public
    void writeStringWithLength(String s) {
        // The count is narrowed to short and each character to its low 8 bits: 'é' (0xE9) is
        // written as the single byte 0xE9, while characters above 0xFF keep only their low byte.
        writeTagShort((byte) -56, (short) s.length());
        writeAsciiString(s);
    }

    public
    void writeShortArray(short[] arr) {
        // The count comes first, then each element through writeShortValue.
        writeTagShort((byte) -55, (short) arr.length);
        for (int i = 0; i < arr.length; i++) {
            writeShortValue(arr[i]);
        }
    }

    public
    void writeShortTag(byte tag) {
        ((ByteStream) payload).writeByte((byte) -8);
        ((ByteStream) payload).writeByte(tag);
    }

    public
    void writeFlagByte(byte flag) {
        ((ByteStream) payload).writeByte((byte) -64);
        ((ByteStream) payload).writeByte(flag);
    }

    /**
     * Emits the given tag, then the tag byte -63 ahead of the short, the same prefix
     * writeShortWithTag uses.
     */
    public
    void writeTagShort(byte tag, short value) {
        ((ByteStream) payload).writeByte(tag);
        ((ByteStream) payload).writeByte((byte) -63);
        writeShortValue(value);
    }

    public
    void writeAsciiString(String string) {
        // Each char keeps only its low 8 bits.
        for (int i = 0; i < string.length(); i++) {
            ((ByteStream) payload).writeByte((byte) string.charAt(i));
        }
    }

    public
    void writeHeader() {
        // Emits a fixed ASCII header line ended by byte 10; the pieces must stay in this order.
        putByte((byte) 41);
        writeAsciiString(" ");
        writeAsciiString("HP-PCL XL;");
        writeAsciiString("2;");
        writeAsciiString("0");
        putByte((byte) 10);
    }

    // ---------------------------------------------------------------- unsigned int list

    public
    int getEntry(int key) {
        // Masking to unsigned and casting back leaves the index as given; the stored long is
        // narrowed to its low 32 bits.
        return (int) ((UIntList) payload).get((int) (key & 0xffffffffL));
    }

    public
    MemoryStream toBytes() {
        // Serializes every entry as four little-endian bytes, so 0x01020304 becomes 04 03 02 01;
        // only four of the 16 scratch bytes are used per entry.
        final MemoryStream y8 = new MemoryStream(0);
        EndianCheck.check();
        EndianCheck.check();
        final byte[] xb = new byte[16];
        // The index is compared as unsigned against size.
        for (int i = 0; (i & 0xffffffffL) < ((UIntList) payload).size; i++) {
            final int int_i = getEntry(i);
            xb[0] = (byte)(int_i      );
            xb[1] = (byte)(int_i >>> 8 );
            xb[2] = (byte)(int_i >>> 16);
            xb[3] = (byte)(int_i >>> 24);
            ((ByteStream) y8).write(xb, 0, 4);
        }
        return y8;
    }

    public
    void readIntsFrom(ByteStream stream, int numInt) {
        try {
            // Reserves room for all numInt values first, then reads each one as four little-endian
            // bytes, retrying partial reads. A read returning 0 ends with EOFException, which
            // surfaces unchecked through sneakyThrow.
            EndianCheck.check();
            final byte[] xb = new byte[16];
            EndianCheck.checkRead();

            final UIntList self = (UIntList) payload;
            int required = self.size + numInt;
            if (self.items.length < required)
                self.ensureCapacity(required);
            for(int j = 0; j < numInt; j++){
                final UIntList target = (UIntList) payload;
                int i = 0;
                while (true) {
                    // Reads only into the remaining gap, so a stream that returns one byte at a
                    // time still fills xb[0..3].
                    final int got = stream.read(xb, i, 4 - i);
                    if (got == 0)
                        throw new EOFException("End of file reached.");
                    if ((i+=got) >= 4) {
                        // Bytes 01 00 00 80 give 0x80000001, masked to the unsigned long
                        // 2147483649.
                        target.add(((xb[0] & 0xff) | (xb[1] & 0xff) << 8 |
                                (xb[2] & 0xff) << 16 | (xb[3] & 0xff) << 24) & 0xffffffffL);
                        break;
                    }
                }
            }
        } catch (final IOException ej) {
            throw sneakyThrow(ej);
        }
    }

    // ---------------------------------------------------------------- text builder

    public
    ImageWrapper appendZeros(int count) {
        // Appends count '0' characters through Helpers.appendRepeated.
        Helpers.appendRepeated((StringBuilder) payload, '0', count);
        return this;
    }

    public
    ImageWrapper appendString(String str) {
        final StringBuilder self = ((StringBuilder) payload);
        if (str != null) {
            // A null string is skipped, whereas StringBuilder.append would add the text "null".
            self.append(str);
        }
        return this;
    }

    public
    ImageWrapper appendCharValue(CharBox sez) {
        ((StringBuilder) payload).append(sez.value);
        return this;
    }

    public
    ImageWrapper appendChar(char c){
        ((StringBuilder) payload).append(c);
        return this;
    }

    public
    ImageWrapper insertCharAt(int i, char c) {
        ((StringBuilder) payload).insert(i, c);
        return this;
    }

    /**
     * The second argument is a count, not an end index: deleteRange(2, 3) removes characters 2, 3
     * and 4.
     */
    public
    ImageWrapper deleteRange(int start, int count) {
        ((StringBuilder) payload).delete(start, count + start);
        return this;
    }

    public
    ImageWrapper replaceCharAt(int index, char ch) {
        ((StringBuilder) payload).setCharAt(index, ch);
        return this;
    }

    public
    CharBox getCharAt(int index){
        return CharBox.of(((StringBuilder) payload).charAt(index));
    }

    @Override
    public
    TextBuilder replace(String target, String replacement) {
        Helpers.replaceAll((StringBuilder) payload, target, replacement);
        return this;
    }

    @Override
    public
    TextBuilder insert(String text, int offset, ArrayList<CharItem> args) {
        // Passes position 0 and the offset on to Helpers.insertAt.
        Helpers.insertAt((StringBuilder) payload, 0, text, offset);
        return this;
    }

    @Override
    public
    TextBuilder insertChar(int index, char ch, CharItem item) {
        return insertCharAt(index, ch);
    }

    @Override
    public
    TextBuilder setChar(int index, char ch, CharItem item) {
        return replaceCharAt(index, ch);
    }

    @Override
    public
    TextBuilder append(String elem, CharItem item) {
        return appendString(elem);
    }

    @Override
    public
    TextBuilder appendItem(CharItem charLiteral) {
        // The item must be a CharBox; any other CharItem fails the cast.
        return appendCharValue((CharBox) charLiteral);
    }

    @Override
    public
    CharItem itemAt(int index){
        return getCharAt(index);
    }

    @Override
    public
    TextBuilder pad(int count, CharItem ch) {
        // A null item pads with '0', as appendZeros does.
        Helpers.appendRepeated((StringBuilder) payload, ch == null ? '0' : ((CharBox) ch).value, count);
        return this;
    }

    @Override
    public
    TextBuilder remove(int start, int count) {
        return deleteRange(start, count);
    }

    @Override
    public
    TextBuilder appendCharacter(char elem, CharItem item) {
        return appendChar(elem);
    }

    @Override
    public void setLength(int length) {
        ((StringBuilder) payload).setLength(length);
    }

    @Override
    public int getLength() {
        return ((StringBuilder) payload).length();
    }

    @Override
    public TextValue toText() {
        return TextValues.of(((StringBuilder) payload).toString());
    }

    @Override
    public Style getStyle() {
        // A null payload is replaced by the shared default style on first use, so later calls
        // return that same object.
        if (payload == null) {
            payload = DefaultStyle.INSTANCE;
        }
        return (Style) payload;
    }

    // ---------------------------------------------------------------- matrices

    public float[] copyMatrixValues() {
        // Copies the nine values of a kind-27 matrix, so callers can change the copy without
        // touching payload.
        float[] array = new float[9];
        System.arraycopy((float[]) payload, 0, array, 0, 9);
        return array;
    }

    public ImageWrapper invertMatrix() {
        // Works on a copy and treats the matrix as scale plus translation, row-major, with the
        // diagonal at 0 and 4 and offsets at 2 and 5. Scale 2 with offset 10 inverts to scale 0.5
        // and offset -10 / 2 = -5, since x' = 2x + 10 gives x = 0.5x' - 5. Entries 1, 3, 6 and 7
        // become zero and 8 becomes one.
        final float[] values = new ImageWrapper(copyMatrixValues()).copyMatrixValues();
        final float scaleX = values[0];
        final float scaleY = values[4];
        final float[] source = (float[]) payload;
        values[0] = 1.0F / scaleX;
        values[1] = 0.0F;
        values[2] = source[2] / scaleX * -1.0F;
        values[3] = 0.0F;
        values[4] = 1.0F / scaleY;
        values[5] = source[5] / scaleY * -1.0F;
        values[6] = 0.0F;
        values[7] = 0.0F;
        values[8] = 1.0F;
        return new ImageWrapper(values);
    }

    public float getMatrixValue(int i, int j) {
        // Reads a cell of a kind-13 5x5 matrix; out-of-range indices throw
        // ArrayIndexOutOfBoundsException from the array.
        return ((float[][]) payload) [i][j];
    }

    public void setMatrixValue(int i, int j, float matrixValue) {
        // Only the upper bound is checked here; negative indices still fail with
        // ArrayIndexOutOfBoundsException from the array.
        if ((i > 4) || (j > 4))
            throw new IllegalArgumentException(

                    "Specified argument was out of the range of valid values.\r\n" +
                            "Parameter name: DrColorMatrix has size 5x5.");
        ((float[][]) payload) [i][j] = matrixValue;
    }

    public static
    ImageWrapper multiply(ImageWrapper left, ImageWrapper right) {
        Objects.requireNonNull(left, "leftMatrix");
        // Starts from the zero matrix and accumulates result[i][j] as the sum over k of
        // left[i][k]·right[k][j], the ordinary row-by-column product; only left is null-checked by
        // name.
        final ImageWrapper result = new ImageWrapper(false);
        for (int i = 0; i < 5; i++) {
            for (int j = 0; j < 5; j++) {
                for (int k = 0; k < 5; k++) {
                    final float current = result.getMatrixValue(i, j);
                    final float leftValue = left.getMatrixValue(i, k);
                    result.setMatrixValue(i, j, right.getMatrixValue(k, j) * leftValue + current);
                }
            }
        }
        return result;
    }

    public static
    ArgbColor transformColor(ArgbColor color, ImageWrapper matrix) {
        // Treats the color as the row vector (r, g, b, a, 1) times the matrix: columns 0 to 3 give
        // red, green, blue and alpha, and row 4 adds an offset scaled by 255. With the identity
        // plus 0.5 at (4, 0), red 100 becomes 100 + 127.5, truncated to 227. Results are not
        // clamped here.
        final int red = (int) (matrix.getMatrixValue(4, 0) * 255.0F
                + (matrix.getMatrixValue(3, 0) * color.getAlpha()
                + (matrix.getMatrixValue(2, 0) * color.getBlue()
                + (matrix.getMatrixValue(1, 0) * color.getGreen()
                + matrix.getMatrixValue(0, 0) * color.getRed()))));
        final int green = (int) (matrix.getMatrixValue(4, 1) * 255.0F
                + (matrix.getMatrixValue(3, 1) * color.getAlpha()
                + (matrix.getMatrixValue(2, 1) * color.getBlue()
                + (matrix.getMatrixValue(1, 1) * color.getGreen()
                + matrix.getMatrixValue(0, 1) * color.getRed()))));
        final int blue = (int) (matrix.getMatrixValue(4, 2) * 255.0F
                + (matrix.getMatrixValue(3, 2) * color.getAlpha()
                + (matrix.getMatrixValue(2, 2) * color.getBlue()
                + (matrix.getMatrixValue(1, 2) * color.getGreen()
                + matrix.getMatrixValue(0, 2) * color.getRed()))));
        final int alpha = (int) (matrix.getMatrixValue(4, 3) * 255.0F
                + (matrix.getMatrixValue(3, 3) * color.getAlpha()
                + (matrix.getMatrixValue(2, 3) * color.getBlue()
                + (matrix.getMatrixValue(1, 3) * color.getGreen()
                + matrix.getMatrixValue(0, 3) * color.getRed()))));
        return new ArgbColor(alpha, red, green, blue);
    }

    // ---------------------------------------------------------------- polynomial roots

    public
    double[] solveQuadratic() {
        // Divides by the leading coefficient and uses b² - 4c of the monic form. For x² - 3x + 2,
        // stored as {2, -3, 1}, the discriminant is 9 - 8 = 1 and the roots are 2 and 1. A zero
        // discriminant gives one root, a negative one an empty array.
        double[] r = new double[0];
        final double[] coe = (double[]) payload;
        final double a = coe[2];
        final double b = coe[1] / a;
        final double discriminant = b * b - coe[0] / a * 4.0;
        if (discriminant > 0.0) {
            final double root = Math.sqrt(discriminant);
            r = new double[2];
            final double negB = -b;
            r[0] = (negB + root) * 0.5;
            r[1] = (negB - root) * 0.5;
        } else if (discriminant == 0.0) {
            r = new double[]{-b * 0.5};
        }
        return r;
    }

    public
    double[] solveCubic() {
        // Normalizes to a monic cubic and substitutes x = t - b/3 for the depressed form t³ + pt +
        // q, with q = (27d + 2b³ - 9bc) / 27 and p from PolyMath.reduce. Every root is shifted
        // back by subtracting b/3.
        final double[] coe = (double[]) payload;
        final double a = coe[3];
        final double b = coe[2] / a;
        final double c = coe[1] / a;
        final double d = coe[0] / a;
        final double p = PolyMath.reduce(b, b, c * 3.0, 3.0);
        final double q = (d * 27.0 + (b * 2.0 * b * b - c * 9.0 * b)) / 27.0;
        final double shift = b / 3.0;
        // After snapping values within about 1e-6 of zero to zero, the sign of p³/27 + q²/4 picks
        // the branch: positive gives one real root, negative three, zero two. With p = -3 and q =
        // 0 it is -1, so the three-root branch runs.
        double discriminant = p * p * p / 27.0 + q * q / 4.0;
        final double halfQ = q / 2.0;
        if (Math.abs(discriminant) <= 9.999999974752427e-07) {
            discriminant = 0.0;
        }
        double[] r;
        if (discriminant > 0.0) {
            final double root = Math.sqrt(discriminant);
            final double negHalfQ = -halfQ;
            final double u = negHalfQ + root;
            double cbrtU;
            if (u >= 0.0) {
                // The cube root of a negative number is taken as minus the cube root of its
                // magnitude, because Math.pow returns NaN for a negative base with a fractional
                // exponent; the exponent is 1/3 at float precision.
                cbrtU = Math.pow(u, 0.3333333432674408);
            } else {
                cbrtU = -Math.pow(-u, 0.3333333432674408);
            }
            final double v = negHalfQ - root;
            r = new double[]{(v >= 0.0 ? Math.pow(v, 0.3333333432674408) + cbrtU
                    : cbrtU - Math.pow(-v, 0.3333333432674408)) - shift};
        } else if (discriminant < 0.0) {
            // Trigonometric form: with r = √(-p/3) and θ a third of atan2(√(-D), -q/2), the roots
            // are 2r·cos θ and -r·(cos θ ± √3·sin θ), each minus the shift.
            final double radius = Math.sqrt(-p / 3.0);
            final double angle = Math.atan2(Math.sqrt(-discriminant), -halfQ) / 3.0;
            final double cos = Math.cos(angle);
            final double sin = Math.sin(angle);
            final double sqrt3 = Math.sqrt(3.0);
            r = new double[3];
            r[0] = 2.0 * radius * cos - shift;
            final double negRadius = -radius;
            final double term = sqrt3 * sin;
            r[1] = (cos + term) * negRadius - shift;
            r[2] = (cos - term) * negRadius - shift;
        } else {
            double u;
            // u is the real cube root of -q/2; the roots are 2u and the double root -u, both minus
            // the shift.
            if (halfQ >= 0.0) {
                u = -Math.pow(halfQ, 0.3333333432674408);
            } else {
                u = Math.pow(-halfQ, 0.3333333432674408);
            }
            r = new double[]{u * 2.0 - shift, -u - shift};
        }
        return r;
    }

    public
    double[] solveQuartic() {
        // Normalizes to x⁴ + bx³ + cx² + dx + e and takes the first root m of a monic resolvent
        // cubic built through the four-argument constructor, whose constant term comes from
        // FloatMath.multiplyAdd.
        int k = 0;
        double[] r = new double[0];
        final double[] coe = (double[]) payload;
        final double a = coe[4];
        final double b = coe[3] / a;
        final double c = coe[2] / a;
        final double d = coe[1] / a;
        final double e = coe[0] / a;
        final double fourE = e * 4.0;
        final double m =
                new ImageWrapper(c * -1.0, b * d - fourE,
                        FloatMath.multiplyAdd(c, 4.0, e, -1.0 * b * b * e) - d * d, (byte) 0)
                        .solveCubic()[0];
        final double bSquared = b * b;
        // eta = b²/4 - c + m, snapped to zero within about 1e-6, picks the case: positive splits
        // into two quadratic factors, zero works from m² - 4e, and negative returns no roots.
        double eta = bSquared / 4.0 - c + m;
        if (Math.abs(eta) <= 9.999999974752427e-07)
            eta = 0.0;
        if (eta > 0.0) {
            final double p = Math.sqrt(eta);
            final double alpha =
                    3.0 * b * b / 4.0 - p * p - c * 2.0;
            final double beta =
                    (b * 4.0 * c - d * 8.0 - bSquared * b) / (p * 4.0);
            double z1 = alpha + beta;
            double z2 = alpha - beta;
            if (Math.abs(z1) <= 9.999999974752427e-07)
                z1 = 0.0;
            if (Math.abs(z2) <= 9.999999974752427e-07)
                z2 = 0.0;
            // Each factor with a non-negative radicand adds two roots, so the array holds 0, 2 or
            // 4 entries; k marks where the second pair starts.
            r = new double[(z1 >= 0.0 ? 2 : 0) + (z2 >= 0.0 ? 2 : 0)];
            if (z1 >= 0.0) {
                final double w1 = Math.sqrt(z1);
                final double offset = -b / 4.0;
                r[0] = (p + w1) / 2.0 + offset;
                r[1] = (p - w1) / 2.0 + offset;
                k = 2;
            }
            if (z2 >= 0.0) {
                final double w2 = Math.sqrt(z2);
                final double offset = -b / 4.0;
                r[k] = (-p - w2) / 2.0 + offset;
                r[k + 1] = (w2 - p) / 2.0 + offset;
            }
        } else if (!(eta < 0.0)) {
            r = new double[0];
            final double lambda = m * m - fourE;
            // A slightly negative lambda, down to about -1e-6, is treated as zero so rounding does
            // not drop real roots.
            if (lambda >= -9.999999974752427e-07) {
                final double root = Math.sqrt(!(lambda < 0.0) ? lambda : 0.0) * 2.0;
                final double jj = 3.0 * b * b / 4.0 - c * 2.0;
                final double h = jj + root;
                final double h_ = jj - root;
                // In this branch radicands below about 1e-6 add no roots, while the eta > 0 branch
                // keeps a radicand that was snapped to exactly zero.
                r = new double[(h >= 9.999999974752427e-07 ? 2 : 0) + (h_ >= 9.999999974752427e-07 ? 2 : 0)];
                if (h >= 9.999999974752427e-07) {
                    final double offset = -b / 4.0;
                    final double half = Math.sqrt(h) / 2.0;
                    r[0] = offset + half;
                    r[1] = offset - half;
                    k = 2;
                }
                if (h_ >= 9.999999974752427e-07) {
                    final double offset = -b / 4.0;
                    final double half = Math.sqrt(h_) / 2.0;
                    r[k] = offset + half;
                    r[k + 1] = offset - half;
                }
            }
        }
        return r;
    }

    public
    int degree() {
        // Scans from the highest coefficient down, setting each one with |c| < 1e-6 to exactly 0
        // in payload until one is larger; {2, 0.0000001} reports degree 0 and stores {2, 0}.
        // All-small coefficients give 0.
        for (int order=((double[]) payload).length - 1;
             order>=0; order--) {
            if (!(Math.abs(((double[]) payload)[order]) < 9.999999974752427e-07))
                return order;
            ((double[]) payload)[order] = 0.0;
        }
        return 0;
    }

    public
    double[] roots() {
        final int deg = degree();
        // Degree 0 returns no roots whatever the constant; degree 1 solves c1·x + c0 = 0, so {-4,
        // 2} gives 2; degrees above 4 throw UnsupportedOperationException.
        switch (deg) {
            case 0:
                return new double[0];
            case 1:
                return new double[]{
                        (((double[]) payload)[0] * -1.0
                                / ((double[]) payload)[1])};
            case 2:
                return solveQuadratic();
            case 3:
                return solveCubic();
            case 4:
                return solveQuartic();
            default:
                throw new UnsupportedOperationException(
                        "Evaluating roots of that degree is not supported");
        }
    }

    // ---------------------------------------------------------------- URIs

    public static
    boolean isSeparator(String path, int index) {
        // Accepts a backslash or a forward slash; index must lie inside the string.
        return path.charAt(index) == '\\' || path.charAt(index) == '/';
    }

    public static
    boolean isDrivePath(String path, int index) {
        // Needs at least three characters from index: a letter, ':' or '|', then a separator.
        // "C:/x" is a drive path at 0, "C:x" is not.
        if (path.length() - index > 2 && Character.isLetter(path.charAt(index))) {
            final int next = index + 1;
            if ((path.charAt(next) == ':' || path.charAt(next) == '|') && isSeparator(path, next + 1)) {
                return true;
            }
        }
        return false;
    }

    public
    void parseLocation(String location) {
        // Backslashes become forward slashes first, so all later checks see only '/'. payload ends
        // as UriParts built one of three ways: a double-slash path without any colon as host plus
        // path, a drive-letter path as a file path, or else the text up to the first colon as
        // scheme with a separator chosen per scheme.
        String path = location.replace('\\', '/');
        int slashes = 0;
        if (path.length() > 1 && isSeparator(path, 0) && isSeparator(path, 1) && !path.contains(":")) {
            // UNC path: //host/share
            while (slashes < path.length() && isSeparator(path, slashes)) {
                slashes++;
            }
            int end = slashes;
            while (end < path.length() && !isSeparator(path, end)) {
                end++;
            }
            // \\srv\share\a becomes //srv/share/a with host srv and path /share/a.
            payload = new UriParts("file", path.substring(slashes, end), path.substring(end));
            return;
        }
        if (path.length() > 2 && Character.isLetter(path.charAt(0))
                && (path.charAt(1) == ':' || path.charAt(1) == '|') && isSeparator(path, 2)) {
            // C:\x becomes C:/x and is stored as the path /C:/x with an empty host.
            payload = new UriParts("file", "", PairConcat.concat("/", path));
            return;
        }
        final int length = path.length();
        final StringBuilder builder = new StringBuilder(length + 2);
        int pos = 0;
        // Leading whitespace is skipped only here, after the UNC and drive checks.
        while (pos < length && Character.isWhitespace(path.charAt(pos))) {
            pos++;
        }
        while (pos < length) {
            final char c = path.charAt(pos++);
            if (c == ':') {
                break;
            }
            builder.append(c);
        }
        // pos == length means there was no colon or it was the last character; either way the text
        // without the colon is used, so "abc:" becomes "abc".
        if (pos != length) {
            final String scheme = builder.toString();
            // Counts and drops separators after the colon; they are re-added in the form the
            // scheme needs.
            while (pos < length && isSeparator(path, pos)) {
                pos++;
                slashes++;
            }
            // The "notes" scheme keeps the slash-converted text as it was, leading whitespace
            // included.
            if (!"notes".equals(scheme)) {
                if ("file".equals(scheme)) {
                    if (!isDrivePath(path, pos) && slashes != 3) {
                        builder.append("://");
                    } else {
                        builder.append(":///");
                    }
                } else if ("http".equals(scheme) || "https".equals(scheme) || "ftp".equals(scheme)) {
                    builder.append("://");
                } else if (slashes != 0) {
                    if (slashes != 1) {
                        builder.append("://");
                    } else {
                        builder.append(":/");
                    }
                } else {
                    builder.append(":");
                }
                builder.append(path, pos, length);
                path = builder.toString();
            }
        } else {
            path = builder.toString();
        }
        // Spaces are escaped as %20 before parsing; toString turns them back.
        final UriParts uri = new UriParts(path.replace(" ", "%20"));
        payload = uri;
        // When parsing found an authority but no host, the location is rebuilt into its string
        // form and parsed again with parse(true).
        if (uri.host == null && uri.authority != null) {
            uri.buildString();
            uri.new Parser(uri.stringForm).parse(true);
        }
    }

    public
    URL toUrl() throws MalformedURLException {
        // A location without a scheme is rejected with IllegalArgumentException before any URL is
        // built.
        final UriParts uri = (UriParts) payload;
        if (uri.scheme == null) {
            throw new IllegalArgumentException("URI is not absolute");
        }
        return new URL(uri.toUriString());
    }

    public
    String getUriString() {
        return ((UriParts) payload).toUriString();
    }

    public
    boolean isAbsolute() {
        return ((UriParts)payload).scheme != null;
    }

    public
    boolean isFileScheme() {
        return "file".equals(((UriParts)payload).scheme);
    }

    public
    String getDecodedPath() throws UnsupportedEncodingException {
        final UriParts uri = (UriParts)payload;
        // The decoded path is computed once and cached in the UriParts; a null raw path leaves it
        // null.
        if (uri.decodedPath == null) {
            String p = uri.rawPath;
            if (p != null) {
                final int l = p.length();
                // Paths without any '%' are used unchanged.
                if (l != 0 && p.indexOf('%') >= 0) {
                    final StringBuffer sb = new StringBuffer(l);
                    final ByteBuffer bb = ByteBuffer.allocate(l);
                    final CharBuffer incoming = CharBuffer.allocate(l);
                    final CharsetDecoder cd = CharsetLookup.newDecoder("UTF-8")
                            .onMalformedInput(CodingErrorAction.REPLACE)
                            .onUnmappableCharacter(CodingErrorAction.REPLACE);
                    char c = p.charAt(0);
                    int pos = 0;
                    boolean insideBrackets = false;
                    while (pos < l) {
                        // A '%' between '[' and ']' is copied literally rather than decoded.
                        if (c == '[') {
                            insideBrackets = true;
                        } else if (insideBrackets && c == ']') {
                            insideBrackets = false;
                        }
                        if (c == '%' && !insideBrackets) {
                            // decode a run of %XX escapes as UTF-8
                            ((Buffer) bb).clear();
                            // Consecutive %XX escapes are gathered into one byte buffer and
                            // decoded together as UTF-8, so /a%C3%A9 yields /aé, and invalid bytes
                            // become the replacement character. Each '%' needs two following
                            // characters, or charAt throws StringIndexOutOfBoundsException.
                            do {
                                final char high = p.charAt(pos + 1);
                                final char low = p.charAt(pos + 2);
                                bb.put((byte) ((UriParts.hexValue(high) & 0xf) << 4 | (UriParts.hexValue(low) & 0xf)));
                                pos += 3;
                                if (pos >= l) {
                                    break;
                                }
                                c = p.charAt(pos);
                            } while (c == '%');
                            ((Buffer) bb).flip();
                            ((Buffer) incoming).clear();
                            cd.reset();
                            cd.decode(bb, incoming, true);
                            cd.flush(incoming);
                            sb.append(((Buffer) incoming).flip().toString());
                            // pos already points at the next unread character, so the loop
                            // continues without advancing.
                            continue;
                        }
                        sb.append(c);
                        if (++pos >= l) {
                            break;
                        }
                        c = p.charAt(pos);
                    }
                    p = sb.toString();
                }
                uri.decodedPath = p;
            }
        }
        final String r = uri.decodedPath;
        // A decoded path such as /C:/x loses its leading slash and is returned as C:/x.
        if (r.charAt(0) == '/' && isDrivePath(r, 1)) {
            return r.substring(1);
        }
        final String host = ((UriParts) payload).host;
        // On Windows a file location with a host comes back as //host followed by the path;
        // elsewhere only the path.
        return Platform.hasText(host) && isFileScheme() && Platform.isWindows()
                ? TripleConcat.concat("//", host, r) : r;
    }

    @Override
    public String toString() {
        // Only kind 19 prints the location, with %20 turned back into spaces; other kinds use
        // Object.toString.
        switch (kind) {
            case 19:
                {
                    final UriParts uri = (UriParts) payload;
                    uri.buildString();
                    final String text = uri.stringForm;
                    return text != null ? text.replaceAll("%20", " ") : text;
                }
            default:
                return super.toString();
        }
    }

    // ---------------------------------------------------------------- regex groups

    public
    MatchGroup getGroup(int i) {
        String val;
        int start;
        // Returns MatchGroup.EMPTY when the match failed, the index lies outside 0 to groupCount()
        // - 1, or the group took no part in the match; otherwise its text and start offset.
        if (((RegexMatch) payload).matched && i >= 0 && i < groupCount()) {
            final Matcher matcher = ((RegexMatch) payload).matcher;
            val = matcher.group(i);
            start = matcher.start(i);
        } else {
            val = null;
            start = 0;
        }
        if (val == null) {
            return MatchGroup.EMPTY;
        }
        return new MatchGroup(val, start, true);
    }

    public
    int groupCount() {
        switch (kind) {
            // Kind 5 reports the list size. For a match group 0 is counted, so a pattern with two
            // groups gives 3, and a failed match still reports 1.
            case 5: return ((UIntList) payload).size;
            default:
                final RegexMatch m = (RegexMatch) payload;
                return m.matched ? 1 + m.matcher.groupCount() : 1;
        }
    }

    // ---------------------------------------------------------------- Reed-Solomon

    public
    void correctErrors(int[] received, int twoS) throws CorrectionException {
        // Evaluates the received word at 2S consecutive powers of the generator starting at
        // generatorBase and stores the syndromes in reverse index order; if all are zero, received
        // is left untouched.
        final GaloisPolynomial poly = new GaloisPolynomial((GaloisField) payload, received);
        final int[] syndromeCoefficients = new int[twoS];
        boolean noError = true;
        for (int i = 0; i < twoS; i++) {
            final GaloisField field = (GaloisField) payload;
            final int eval = poly.evaluateAt(field.expTable[field.generatorBase + i]);
            syndromeCoefficients[twoS - 1 - i] = eval;
            if (eval != 0) {
                noError = false;
            }
        }
        if (noError) {
            return;
        }
        final GaloisPolynomial syndrome = new GaloisPolynomial((GaloisField) payload, syndromeCoefficients);
        // Runs the Euclidean algorithm against x^2S to get the error locator sigma and evaluator
        // omega, then finds their roots and magnitudes.
        final GaloisPolynomial[] sigmaOmega = runEuclid(((GaloisField) payload).buildMonomial(twoS, 1), syndrome, twoS);
        final GaloisPolynomial sigma = sigmaOmega[0];
        final GaloisPolynomial omega = sigmaOmega[1];
        final int[] errorLocations = findErrorLocations(sigma);
        final int[] errorMagnitudes = findErrorMagnitudes(omega, errorLocations);
        for (int i = 0; i < errorLocations.length; i++) {
            final GaloisField field = (GaloisField) payload;
            final int location = errorLocations[i];
            // Zero has no logarithm, so a zero location is rejected before the table lookup.
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // Location α^k marks the symbol k places from the end: with 10 symbols and k = 2 the
            // index is 7; a k beyond the last index throws CorrectionException.
            final int position = received.length - 1 - field.logTable[location];
            if (position < 0) {
                throw new CorrectionException("Bad error location");
            }
            // XOR adds the magnitude, correcting the caller's array in place.
            received[position] ^= errorMagnitudes[i];
        }
    }

    public
    int[] findErrorLocations(GaloisPolynomial errorLocator) throws CorrectionException {
        // A degree-1 locator gives its only location directly as its x coefficient. Otherwise
        // every non-zero field element is tried and each root i yields location inverse(i);
        // finding fewer roots than the degree throws CorrectionException.
        final int numErrors = errorLocator.getDegree();
        if (numErrors == 1) {
            return new int[]{errorLocator.getCoefficient(1)};
        }
        final int[] result = new int[numErrors];
        int e = 0;
        for (int i = 1; i < ((GaloisField) payload).size && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = ((GaloisField) payload).inverse(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw new CorrectionException("Error locator degree does not match number of roots");
        }
        return result;
    }

    public
    int[] findErrorMagnitudes(GaloisPolynomial errorEvaluator, int[] errorLocations) {
        final int s = errorLocations.length;
        final int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            // Forney's formula: for location X_i the denominator is the product over j ≠ i of (1 +
            // X_j·X_i⁻¹), and the magnitude is omega(X_i⁻¹) divided by it.
            final int xiInverse = ((GaloisField) payload).inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < s; j++) {
                if (i != j) {
                    final int term = ((GaloisField) payload).multiply(errorLocations[j], xiInverse);
                    // Flipping bit 0 adds 1 in a field whose addition is XOR, the same addition
                    // correctErrors applies.
                    final int termPlus1 = (term & 1) == 0 ? term | 1 : term & ~1;
                    denominator = ((GaloisField) payload).multiply(denominator, termPlus1);
                }
            }
            result[i] = ((GaloisField) payload).multiply(errorEvaluator.evaluateAt(xiInverse),
                    ((GaloisField) payload).inverse(denominator));
            // With a non-zero generator base the magnitude is multiplied once more by X_i⁻¹.
            if (((GaloisField) payload).generatorBase != 0) {
                result[i] = ((GaloisField) payload).multiply(result[i], xiInverse);
            }
        }
        return result;
    }

    public
    GaloisPolynomial[] runEuclid(GaloisPolynomial a, GaloisPolynomial b, final int rstar) throws CorrectionException {
        // Assume a.degree() >= b.degree()
        if (a.getDegree() < b.getDegree()) {
            // The polynomial of larger degree becomes the dividend.
            GaloisPolynomial temp = a ;
            a = b ;
            b = temp;
        }
        final GaloisField field = ((GaloisField) payload);
        GaloisPolynomial tLast = field.zero;
        GaloisPolynomial t = field.one;
        GaloisPolynomial rLast = a;
        GaloisPolynomial r = b;
        // Run Euclidean algorithm until r's degree is less than rstar / 2
        while (r.getDegree() >= rstar / 2) {
            // A zero remainder before the target degree is reached cannot be decoded and throws
            // CorrectionException.
            if (r.isZero()) {
                throw new CorrectionException("r_{i-1} was zero");
            }
            GaloisPolynomial q = ((GaloisField) payload).zero;
            final int denominatorLeadingTerm = r.getCoefficient(r.getDegree());
            final int dltInverse = ((GaloisField) payload).inverse(denominatorLeadingTerm);
            // Long division: each pass cancels the leading term of rLast with a scaled shift of r
            // and adds that monomial to the quotient q.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                final int degreeDiff = rLast.getDegree() - r.getDegree();
                final int scale = ((GaloisField) payload).multiply(rLast.getCoefficient(rLast.getDegree()), dltInverse);
                q = q.addOrSubtract(((GaloisField) payload).buildMonomial(degreeDiff, scale));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDiff, scale));
            }
            // t follows t_i = q·t_(i-1) + t_(i-2); addition and subtraction coincide in this
            // field.
            final GaloisPolynomial newT = q.multiply(t).addOrSubtract(tLast);
            // The remainder's degree must fall below that of r, otherwise IllegalStateException is
            // thrown.
            if (rLast.getDegree() >= r.getDegree()) {
                throw new IllegalStateException(
                        "Division algorithm failed to reduce polynomial?");
            }
            final GaloisPolynomial temp = rLast;
            rLast = r;
            r = temp;
            tLast = t;
            t = newT;
        }
        final int sigmaTildeAtZero = t.getCoefficient(0);
        // sigma and omega are scaled so sigma has constant term 1; a zero constant term cannot be
        // scaled and throws. With 2S = 4 the loop stops once the remainder's degree is below 2.
        if (sigmaTildeAtZero == 0) {
            throw new CorrectionException("sigmaTilde(0) was zero");
        }
        final int inverse = ((GaloisField) payload).inverse(sigmaTildeAtZero);
        return new GaloisPolynomial[] {
                t.scale(inverse),
                r.scale(inverse)};
    }

    public
    int[] findErrorLocationsModulus(ModulusPolynomial errorLocator) throws ChecksumFailure {
        // Same root search as findErrorLocations over every value from 1 to 928, without the
        // degree-1 shortcut; a root count differing from the degree throws ChecksumFailure.
        final int numErrors = errorLocator.getDegree();
        final int[] result = new int[numErrors];
        int e = 0;
        for (int i = 1; i < 929 && e < numErrors; i++) {
            if (errorLocator.evaluateAt(i) == 0) {
                result[e] = ((ModulusField) payload).inverse(i);
                e++;
            }
        }
        if (e != numErrors) {
            throw ChecksumFailure.getInstance();
        }
        return result;
    }

    public
    int[] findErrorMagnitudesModulus(ModulusPolynomial errorEvaluator, ModulusPolynomial errorLocator, int[] positions) {
        final int errorLocatorDegree = errorLocator.getDegree();
        // Builds the formal derivative: coefficient i·c_i of x^(i-1) goes to index degree - i, so
        // arrays are highest degree first; for degree 2, 2·c2 lands at index 0 and c1 at index 1.
        final int[] formalDerivativeCoefficients = new int[errorLocatorDegree];
        for (int i = 1; i <= errorLocatorDegree; i++) {
            formalDerivativeCoefficients[errorLocatorDegree - i] =
                    ((ModulusField) payload).multiply(i, errorLocator.getCoefficient(i));
        }
        final ModulusPolynomial formalDerivative = new ModulusPolynomial((ModulusField) payload, formalDerivativeCoefficients);
        final int s = positions.length;
        final int[] result = new int[s];
        for (int i = 0; i < s; i++) {
            final int xiInverse = ((ModulusField) payload).inverse(positions[i]);
            // The magnitude is -omega(X⁻¹) / sigma'(X⁻¹), computed as 0 minus the evaluation times
            // the inverse of the derivative value.
            final int numerator = ((ModulusField) payload).subtract(0, errorEvaluator.evaluateAt(xiInverse));
            final int denominator = ((ModulusField) payload).inverse(formalDerivative.evaluateAt(xiInverse));
            result[i] = ((ModulusField) payload).multiply(numerator, denominator);
        }
        return result;
    }

    public
    ModulusPolynomial[] runEuclidGf(ModulusPolynomial a, ModulusPolynomial b, int R)
            throws ChecksumFailure {
        ModulusPolynomial ri;
        ModulusPolynomial ri1;
        // ri, the dividend, takes the larger degree and ri1 is the divisor.
        if (a.getDegree() < b.getDegree()) {
            ri1 = a;
            ri = b;
        } else {
            ri = a;
            ri1 = b;
        }
        final ModulusField field = (ModulusField) payload;
        ModulusPolynomial tLast = field.zero;
        ModulusPolynomial t = field.one;
        while (ri1.getDegree() >= R / 2) {
            if (ri1.isZero()) {
                throw ChecksumFailure.getInstance();
            }
            ModulusPolynomial q = ((ModulusField) payload).zero;
            final int leadingTermOfRi1 = ri1.getCoefficient(ri1.getDegree());
            final int leadingTermOfRi1Inverse =
                    ((ModulusField) payload).inverse(leadingTermOfRi1);
            while (ri.getDegree() >= ri1.getDegree() && !ri.isZero()) {
                final int degreeDiff = ri.getDegree() - ri1.getDegree();
                final int scale = ((ModulusField) payload).multiply(ri.getCoefficient(ri.getDegree()), leadingTermOfRi1Inverse);
                q = q.add(((ModulusField) payload).buildMonomial(degreeDiff, scale));
                if (degreeDiff < 0) {
                    throw new IllegalArgumentException();
                }
                ModulusPolynomial product;
                // Builds the divisor times scale·x^degreeDiff inline: coefficients are scaled and
                // degreeDiff zeros appended at the low-degree end of the highest-first array. A
                // zero scale gives the zero polynomial.
                if (scale == 0) {
                    product = ((ModulusField) ri1.field).zero;
                } else {
                    final int length = ((int[]) ri1.coefficients).length;
                    final int[] productCoefficients = new int[degreeDiff + length];
                    for (int k = 0; k < length; k++) {
                        productCoefficients[k] = ((ModulusField) ri1.field).multiply(((int[]) ri1.coefficients)[k], scale);
                    }
                    product = new ModulusPolynomial((ModulusField) ri1.field, productCoefficients);
                }
                ri = ri.subtract(product);
            }
            // t_i = -(q·t_(i-1) - t_(i-2)), since in this field subtraction differs from addition.
            final ModulusPolynomial newT = q.multiply(t).subtract(tLast).negative();
            final ModulusPolynomial temp = ri;
            ri = ri1;
            ri1 = temp;
            tLast = t;
            t = newT;
        }
        final int sigmaTildeAtZero = t.getCoefficient(0);
        // As in runEuclid, the pair is scaled so sigma has constant term 1; a zero constant term
        // throws ChecksumFailure.
        if (sigmaTildeAtZero == 0) {
            throw ChecksumFailure.getInstance();
        }
        final int inverse = ((ModulusField) payload).inverse(sigmaTildeAtZero);
        return new ModulusPolynomial[] {
                t.scale(inverse),
                ri1.scale(inverse)};
    }

    // ---------------------------------------------------------------- misc

    public
    synchronized void removeRoute(Route route) {
        // Synchronized on this wrapper; the route must be non-null and is removed from the kind-28
        // set if present.
        NullChecks.checkParameter(route, "route");
        ((Set) payload).remove(route);
    }

    public
    Node applyVisitor(Node node) {
        return node.accept((NodeVisitor) payload);
    }

    @Override
    public
    boolean encode(Object data, File file, EncoderOptions options) {
        final InputStream stream = (InputStream) data;
        // Copies the input stream into the file through a 64 KiB buffer taken from the pool; the
        // input stream is not closed here and stays owned by the caller.
        final byte[] buffer = ((BufferPool) payload).get(65536, byte[].class);
        boolean success = false;
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.close();
            success = true;
        } catch (IOException e) {
            // An IOException leads to a false return and is logged only when debug level (3) is
            // enabled for the tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            // The finally block closes the file again, covering failures before the explicit
            // close, and always returns the buffer to the pool.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) payload).put(buffer);
        }
        return success;
    }

    @Override
    public ResourceHolder<BitmapDrawable> transcode(
            ResourceHolder<Bitmap> resource
            , EncoderOptions options
    ) {
        // Wraps the bitmap resource into a drawable resource with the stored Resources.
        return DrawableResources.obtain((Resources) payload, resource);
    }

    // ---------------------------------------------------------------- XML delegation

    @Override
    public Object getProperty(String name) {
        // Kind 16 asks the writer; any other kind assumes a reader payload.
        switch (kind) {
            case 16:
                return ((XmlStreamWriter) payload).getProperty(name);
            default:
                return ((XmlStreamReader) payload).getProperty(name);
        }
    }

    @Override
    public
    void close() {
        // Kinds 16 and 22 close the XML writer or reader; any other kind closes payload as an
        // OutputStream, as a kind-29 ASN.1 writer needs. Any Throwable, checked or not, is
        // rethrown unchanged through sneakyThrow.
        try {
            switch (kind){
                case 16: ((XmlStreamWriter) payload).close(); return;
                case 22: ((XmlStreamReader) payload).close(); return;
                default : ((OutputStream) payload).close(); return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * This and the following write methods forward unchanged to the XML writer and need a kind-16
     * wrapper.
     */
    @Override
    public void setPrefix(String prefix, String namespaceURI) {
        ((XmlStreamWriter) payload).setPrefix(prefix,namespaceURI);
    }

    @Override
    public void writeCData(String data) {
        ((XmlStreamWriter) payload).writeCData(data);
    }

    @Override
    public void writeComment(String text) {
        ((XmlStreamWriter) payload).writeComment(text);
    }

    @Override
    public void writeText(String text) {
        ((XmlStreamWriter) payload).writeText(text);
    }

    @Override
    public void writeAttributeNs(String prefix, String namespaceURI, String localName, String value) throws XmlStreamException {
        ((XmlStreamWriter) payload).writeAttributeNs(prefix, namespaceURI, localName, value);
    }

    @Override
    public void writeStartElementNs(String prefix, String localName, String namespaceURI) throws XmlStreamException {
        ((XmlStreamWriter) payload).writeStartElementNs(prefix, localName, namespaceURI);
    }

    @Override
    public void writeAttribute(String name, String value) throws XmlStreamException {
        ((XmlStreamWriter) payload).writeAttribute(name, value);
    }

    @Override
    public void writeEndElement() {
        ((XmlStreamWriter) payload).writeEndElement();
    }

    @Override
    public void setDefaultNamespace(String namespaceURI) {
        ((XmlStreamWriter) payload).setDefaultNamespace(namespaceURI);
    }

    @Override
    public void writeStartElement(String name) throws XmlStreamException {
        ((XmlStreamWriter) payload).writeStartElement(name);
    }

    @Override
    public void writeCharacters(char[] text, int offset, int length) {
        ((XmlStreamWriter) payload).writeCharacters(text, offset, length);
    }

    @Override
    public void writeEmptyElement(String name) throws XmlStreamException {
        ((XmlStreamWriter) payload).writeEmptyElement(name);
    }

    @Override
    public void writeNamespace(String prefix, String namespaceURI) {
        ((XmlStreamWriter) payload).writeNamespace(prefix, namespaceURI);
    }

    @Override
    public void writeEntityRef(String name) throws XmlWriteException {
        ((XmlStreamWriter) payload).writeEntityRef(name);
    }

    @Override
    public void writeEndDocument() {
        ((XmlStreamWriter) payload).writeEndDocument();
    }

    @Override
    public void flush() {
        ((XmlStreamWriter) payload).flush();
    }

    @Override
    public void writeDtd(String dtd) {
        ((XmlStreamWriter) payload).writeDtd(dtd);
    }

    /**
     * The read methods from here on forward unchanged to the XML reader and need a kind-22
     * wrapper.
     */
    @Override
    public String getAttributeLocalName(int index) {
        return ((XmlStreamReader) payload).getAttributeLocalName(index);
    }

    @Override
    public String getAttributeValueAt(int index) {
        return ((XmlStreamReader) payload).getAttributeValueAt(index);
    }

    @Override
    public int getNamespaceCount() {
        return ((XmlStreamReader) payload).getNamespaceCount();
    }

    @Override
    public String getNamespaceUriAt(int index) {
        return ((XmlStreamReader) payload).getNamespaceUriAt(index);
    }

    @Override
    public int getAttributeCount() {
        return ((XmlStreamReader) payload).getAttributeCount();
    }

    @Override
    public int getEventType() {
        return ((XmlStreamReader) payload).getEventType();
    }

    @Override
    public String getAttributeValue(String namespaceURI, String localName) {
        return ((XmlStreamReader) payload).getAttributeValue(namespaceURI, localName);
    }

    @Override
    public int next() {
        return ((XmlStreamReader) payload).next();
    }

    @Override
    public boolean hasNext() {
        return ((XmlStreamReader) payload).hasNext();
    }

    @Override
    public String getNamespacePrefix(int index) {
        return ((XmlStreamReader) payload).getNamespacePrefix(index);
    }

    @Override
    public String getAttributeNamespace(int index) {
        return ((XmlStreamReader) payload).getAttributeNamespace(index);
    }

    @Override
    public boolean isStandalone() {
        return ((XmlStreamReader) payload).isStandalone();
    }

    @Override
    public String getPrefix() {
        return ((XmlStreamReader) payload).getPrefix();
    }

    @Override
    public String getText() {
        return ((XmlStreamReader) payload).getText();
    }

    @Override
    public String getVersion() {
        return ((XmlStreamReader) payload).getVersion();
    }

    @Override
    public String getAttributePrefix(int index) {
        return ((XmlStreamReader) payload).getAttributePrefix(index);
    }

    @Override
    public String getElementText() {
        return ((XmlStreamReader) payload).getElementText();
    }

    @Override
    public String getNamespaceURI() {
        return ((XmlStreamReader) payload).getNamespaceURI();
    }

    @Override
    public String getLocalName() {
        return ((XmlStreamReader) payload).getLocalName();
    }

    /**
     * The cast to T is unchecked and erased, so a checked exception leaves without being declared;
     * the RuntimeException return type only lets callers write throw sneakyThrow(e) so the
     * compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
