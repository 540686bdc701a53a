/*
 * Serves several unrelated outputs through one untyped target field: CSS-style text in a
 * StringBuilder, a SparseTable of graphics objects keyed by handle, binary brush, pen, font, path
 * and image records through a MetafileContext, or a ProfileValidator built for a camera id. The
 * constructor picks the target, and each method casts it to the type it expects, so calling a
 * method meant for another target throws ClassCastException. The level and useSlots fields serve
 * every role. Binary records with optional parts reserve a zero int, write the body, then seek
 * back and patch that int with flags or a length.
 */
package app.camera;

import compat.CharacteristicsCompat;
import core.LogUtil;
import quirk.ProfileQuirk;
import render.output.AffineMatrix;
import render.output.ArgbColor;
import render.output.BinaryOutput;
import render.output.Brush;
import render.output.BrushObject;
import render.output.ByteInput;
import render.output.ColorStop;
import render.output.ColoredObject;
import render.output.DecimalWriter;
import render.output.DrawingUtil;
import render.output.EmptyObject;
import render.output.FloatCompare;
import render.output.FontSpec;
import render.output.GradientBrush;
import render.output.GraphicsObject;
import render.output.HatchBrush;
import render.output.ImageBounds;
import render.output.ImageFormats;
import render.output.MetafileContext;
import render.output.Numbers;
import render.output.PathCollector;
import render.output.PathData;
import render.output.PathGradientBrush;
import render.output.Pen;
import render.output.PixelBounds;
import render.output.RecordOutput;
import render.output.RectGradientBrush;
import render.output.Rectangle;
import render.output.SolidBrush;
import render.output.SparseTable;
import render.output.TextEncoder;
import render.output.TextureBrush;
import render.output.TransformableBrush;
import render.output.TransparentObject;
import shared.CssFormat;
import shared.QuirkRegistry;
import workaround.ProfileValidator;

import java.util.ArrayList;

public class RecordWriter {
    // A StringBuilder, an object table, a metafile context or a profile validator, depending on the constructor.
    public Object target;
    /**
     * 2 marks the text target and is the only value for which toString returns the built text; the
     * metafile constructor sets 3 and the camera constructor sets 0.
     */
    public int mode;
    /**
     * Text indent depth, next object handle for addObject and nextHandle, or the parsed camera id
     * (-1 when parsing fails), depending on the constructor.
     */
    public int level;
    /**
     * In text mode, selects CRLF plus tab indentation over a single space between items; in table
     * mode, selects high-bit handles over free-slot reuse; in the camera constructor, records
     * whether the id parsed.
     */
    public boolean useSlots;

    /**
     * Text target without line breaks.
     */
    public RecordWriter() {
        this(false, 2);
    }

    /**
     * Masks to 16 bits before the XOR so a negative short does not sign-extend into the running
     * value: -1 contributes 65535, not -1.
     */
    public int writeShortXor(short value, int seed) {
        ((MetafileContext) target).writer.data.writeShort(value);
        return value & 65535 ^ seed;
    }

    // Placeable metafile header: key, handle, bounds, units per inch, reserved word and checksum.
    public void writeMetaHeader(PixelBounds bounds) {
        // Nested calls run innermost first, so the three words are written as -12841, -25914, then
        // 0, each folded into the XOR chain.
        int key = writeShortXor((short) 0, writeShortXor((short) -25914, writeShortXor((short) -12841, 0)));
        // Unlike writeShortXor this does not mask, but the final (short) cast keeps only the low
        // 16 bits, so the checksum is still the XOR of the ten words written before it.
        int left = writeShort((short) bounds.left, key);
        int top = writeShort((short) bounds.top, left);
        int right = writeShort((short) bounds.getRight(), top);
        int bottom = writeShort((short) bounds.getBottom(), right);
        int checksum = writeShortXor((short) 0, writeShortXor((short) 0, writeShortXor((short) ((MetafileContext) target).unitsPerInch, bottom)));
        ((MetafileContext) target).writer.data.writeShort((short) checksum);
        ((MetafileContext) target).writer.data.writeShort((short) 0);
    }

    public int writeShort(short value, int seed) {
        ((MetafileContext) target).writer.data.writeShort(value);
        return value ^ seed;
    }

    /**
     * Reserves a flags int, writes wrap mode, center color, center point, surround colors and the
     * length-prefixed boundary path, then any transform, stops or blend from writeFillFlags, and
     * finally patches the reserved int with those flags plus bit 1.
     */
    public void writeGradientBrush(PathGradientBrush brush) {
        long start = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(brush.wrapMode);
        ((MetafileContext) target).writer.writeColor(brush.centerColor);
        RecordOutput writer = ((MetafileContext) target).writer;
        long centerPoint = brush.centerPoint;
        // The packed point keeps x as raw float bits in its low 32 bits; the cast to int extracts
        // them.
        writer.writeFloat(Float.intBitsToFloat((int) centerPoint));
        writer.writeFloat(DrawingUtil.unpackY(centerPoint));
        ArgbColor[] colors = brush.surroundColors;
        // A null surround array is written as a count of 0 with no colors.
        if (colors != null) {
            ((MetafileContext) target).writer.data.writeInt(colors.length);
            int i = 0;
            while (true) {
                ArgbColor[] surroundColors = brush.surroundColors;
                if (i >= surroundColors.length) {
                    break;
                }
                ((MetafileContext) target).writer.writeColor(surroundColors[i]);
                i++;
            }
        } else {
            ((MetafileContext) target).writer.data.writeInt(0);
        }
        writeSizedStops(brush.boundaryPath);
        writeSizedRecord(writeFillFlags(brush) | 1, start);
    }

    public void writePatternBrush(HatchBrush brush) {
        ((MetafileContext) target).writer.data.writeInt(brush.style);
        ((MetafileContext) target).writer.writeColor(brush.foreColor);
        ((MetafileContext) target).writer.writeColor(brush.backColor);
    }

    /**
     * The length written is the encoded byte count halved, so a 10-byte name is written as 5,
     * followed by the raw bytes and padding derived from the byte count.
     */
    public void writeFont(FontSpec font, int i) {
        ((MetafileContext) target).writer.beginObject();
        ((MetafileContext) target).writer.writeFloat(font.size);
        ((MetafileContext) target).writer.data.writeInt(3);
        ((MetafileContext) target).writer.data.writeInt(i);
        ((MetafileContext) target).writer.data.writeInt(0);
        byte[] name = TextEncoder.getInstance().encode(font.family.name);
        ((MetafileContext) target).writer.data.writeInt(name.length / 2);
        ((MetafileContext) target).writer.writeBytes(name);
        ((MetafileContext) target).writer.writePadding(name.length);
    }

    /**
     * Writes all positions first and then all factors, not interleaved. factors needs at least
     * positions.length entries; any extra entries are ignored.
     */
    public void writeFloatPairs(float[] positions, float[] factors) {
        ((MetafileContext) target).writer.data.writeInt(positions.length);
        for (float position : positions) {
            ((MetafileContext) target).writer.writeFloat(position);
        }
        for (int i = 0; i < positions.length; i++) {
            ((MetafileContext) target).writer.writeFloat(factors[i]);
        }
    }

    /**
     * Two passes over the same array: first every position, then every color.
     */
    public void writeColorStops(ColorStop[] stops) {
        ((MetafileContext) target).writer.data.writeInt(stops.length);
        for (ColorStop stop : stops) {
            ((MetafileContext) target).writer.writeFloat(stop.position);
        }
        for (ColorStop stop : stops) {
            ((MetafileContext) target).writer.writeColor(stop.color);
        }
    }

    /**
     * Returns flag bit 2 and writes the matrix only for a non-identity transform; a null or
     * identity transform writes nothing and returns 0.
     */
    public int writeFillPaintIndex(TransformableBrush brush) {
        if (brush.getTransform() == null || brush.getTransform().isIdentity()) {
            return 0;
        }
        ((MetafileContext) target).writer.writeTransform(brush.getTransform());
        return 2;
    }

    /**
     * Color stops take precedence over blend arrays, and blend data is written only when both
     * arrays are present. Example: a brush with a rotated transform and stops yields 2 | 4 = 6,
     * with the matrix written before the stops.
     */
    public int writeFillFlags(GradientBrush brush) {
        int flags = 0 | writeFillPaintIndex(brush);
        if (brush.colorStops != null) {
            flags |= 4;
            writeColorStops(brush.colorStops);
        } else {
            float[] positions = brush.blendPositions;
            if (!(positions == null || brush.blendFactors == null)) {
                flags |= 8;
                writeFloatPairs(positions, brush.blendFactors);
            }
        }
        return flags;
    }

    /**
     * With useSlots, the first 20 objects get the current level with the high bit set (level 1
     * gives 0x80000001, then level becomes 2), and later objects reuse their stored handle.
     * Otherwise a null object takes the next counter value, and any other object takes the first
     * free slot.
     */
    public void addObject(GraphicsObject object) {
        int i;
        if (useSlots) {
            if (((SparseTable) target).size() <= 19) {
                i = level++ | 0x80000000;
                object.setHandle(i);
            } else {
                i = object.getHandle();
            }
        } else if (object == null) {
            i = level;
            level = i + 1;
        } else {
            i = findFreeSlot();
        }
        ((SparseTable) target).put(i, object, false);
    }

    /**
     * Unsupported features only raise warnings and writing continues. The reserved int is patched
     * with just the transform flag before the image record is appended.
     */
    public void writeTextureBrush(TextureBrush brush) {
        if (brush.opacity > 0.0f) {
            ((MetafileContext) target).warnings.warn(2, 6, "Texture brush opacity is not supported.");
        }
        if (brush.colorMap != null) {
            ((MetafileContext) target).warnings.warn(2, 6, "Texture brush color map is not supported.");
        }
        if (!brush.imageArea.isDefault()) {
            ((MetafileContext) target).warnings.warn(2, 6, "Texture brush image area is not supported.");
        }
        long start = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(brush.wrapMode);
        writeSizedRecord(writeFillPaintIndex(brush), start);
        writeImageRecord(brush.imageData);
    }

    public void writeSolidBrush(SolidBrush brush) {
        ((MetafileContext) target).writer.writeColor(brush.color);
    }

    /**
     * The value is formatted with 2 fraction digits, then the unit suffix is appended.
     */
    public void appendFloatProperty(String str, float f, String str2) {
        appendProperty(str, Numbers.format(f, 2) + str2);
    }

    public void appendIntProperty(String str, int i, String str2) {
        ThreadLocal<DecimalWriter> formatter = Numbers.formatter;
        appendProperty(str, Integer.toString(i) + str2);
    }

    /**
     * Type 1 gets a placeable header, type 2 is split by writeBitmapSplit, and any other type is
     * written as type, length and raw bytes.
     */
    public void writeImageByType(byte[] data, int i, PixelBounds bounds) {
        if (i == 1) {
            writeDibWithHeader(data, bounds);
        } else if (i != 2) {
            ((MetafileContext) target).writer.data.writeInt(i);
            ((MetafileContext) target).writer.data.writeInt(data.length);
            ((MetafileContext) target).writer.writeBytes(data);
        } else {
            writeBitmapSplit(data);
        }
    }

    /**
     * The length counts only the data bytes; the header words are written between the length and
     * the data.
     */
    public void writeDibWithHeader(byte[] data, PixelBounds bounds) {
        ((MetafileContext) target).writer.data.writeInt(2);
        ((MetafileContext) target).writer.data.writeInt(data.length);
        writeMetaHeader(bounds);
        ((MetafileContext) target).writer.writeBytes(data);
    }

    /**
     * The level is raised after the brace, so properties inside the block get one more tab.
     */
    public void openBlock(String str) {
        appendSeparator();
        StringBuilder sb = (StringBuilder) target;
        if (str != null) {
            sb.append(str);
        }
        ((StringBuilder) target).append(" {");
        pushLevel();
    }

    /**
     * For 100 bytes of data, the length field is 78; the first 22 bytes are copied, a zero short
     * is inserted, then the remaining 78 bytes follow.
     */
    public void writeBitmapSplit(byte[] data) {
        ((MetafileContext) target).writer.data.writeInt(2);
        ((MetafileContext) target).writer.data.writeInt(data.length - 22);
        ((BinaryOutput) ((MetafileContext) target).writer.data.output).write(data, 0, 22);
        ((MetafileContext) target).writer.data.writeShort((short) 0);
        ((BinaryOutput) ((MetafileContext) target).writer.data.output).write(data, 22, data.length - 22);
    }

    /**
     * Four zero ints and a 1 precede the raw bytes, then padding based on the data length.
     */
    public void writeEmbeddedBitmap(byte[] data) {
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(1);
        ((MetafileContext) target).writer.writeBytes(data);
        ((MetafileContext) target).writer.writePadding(data.length);
    }

    /**
     * Detected types 1 to 5 are written with kind 2 through writeImageByType, type 0 as an
     * embedded bitmap with kind 1, and any other result throws. The input is closed even when
     * detection throws. The returned bounds come from the image data itself.
     */
    public PixelBounds writeImageRecord(byte[] data) {
        int i;
        ((MetafileContext) target).writer.beginObject();
        ByteInput input = new ByteInput(data, true);
        try {
            switch (ImageFormats.detectType(input)) {
                case 0:
                    i = 0;
                    break;
                case 1:
                    i = 1;
                    break;
                case 2:
                    i = 2;
                    break;
                case 3:
                    i = 3;
                    break;
                case 4:
                    i = 4;
                    break;
                case 5:
                    i = 5;
                    break;
                default:
                    throw new IllegalStateException("Unexpected metafile type");
            }
        } finally {
            input.close();
        }
        ImageBounds imageBounds = ImageFormats.readBounds(data);
        PixelBounds bounds = new PixelBounds(imageBounds.left, imageBounds.top, imageBounds.right, imageBounds.bottom);
        // Taken after beginObject and detection, so the trailing padding is computed from the
        // bytes of this image body only.
        long start = ((MetafileContext) target).stream.position();
        if (i != 0) {
            ((MetafileContext) target).writer.data.writeInt(2);
            writeImageByType(data, i, bounds);
        } else {
            ((MetafileContext) target).writer.data.writeInt(1);
            writeEmbeddedBitmap(data);
        }
        ((MetafileContext) target).writer.writePadding((int) (((MetafileContext) target).stream.position() - start));
        return bounds;
    }

    /**
     * Packs high into the upper byte: (7, 0) gives 0x0700 = 1792. The (short) cast wraps when high
     * is 128 or more.
     */
    public void writeRecordWord(int high, int low) {
        ((MetafileContext) target).records.writeRecord(16392, (short) (low + (high << 8)));
    }

    /**
     * With useSlots, high-bit handles from addObject are never stored by handle and are ignored,
     * and other handles are removed. Otherwise the slot is set to null, so findFreeSlot can hand
     * it out again.
     */
    public void selectObject(int i) {
        if (useSlots) {
            // Handles with the high bit set are not kept in the table.
            if ((i & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                return;
            }
            ((SparseTable) target).remove(i);
            return;
        }
        ((SparseTable) target).put(i, null, false);
    }

    public void writeClipRect(Rectangle rect) {
        // Arguments are passed in the top, right, bottom, left order that CSS rect() uses.
        appendProperty("clip", CssFormat.formatFunction("rect", 2, "pt", rect.y, rect.getRight(), rect.getBottom(), rect.x));
    }

    public void addBrushObject(ArgbColor color) {
        BrushObject brush = new BrushObject();
        // The NONE color gets style 5 and a refresh, and its color field is left unset; any other
        // color is stored as is.
        if (ArgbColor.same(color, ArgbColor.NONE)) {
            brush.style = 5;
            brush.refresh();
        } else {
            brush.color = color;
        }
        addObject(brush);
    }

    /**
     * Translation becomes left/top offsets in pt and is skipped when zero. The remaining linear
     * part is written under every vendor-prefixed transform property and the standard one. A pure
     * translation writes only left/top.
     */
    public void writeTransform(AffineMatrix matrix) {
        float f = matrix.dx;
        if (!FloatCompare.isZero(f)) {
            appendFloatProperty("left", f, "pt");
        }
        float f2 = matrix.dy;
        if (!FloatCompare.isZero(f2)) {
            appendFloatProperty("top", f2, "pt");
        }
        AffineMatrix linear = new AffineMatrix(matrix.m00, matrix.m01, matrix.m10, matrix.m11, 0.0f, 0.0f);
        if (!linear.isIdentity()) {
            String transform = CssFormat.formatMatrix(linear, 2, true);
            appendProperty("-webkit-transform", transform);
            appendProperty("-moz-transform", transform);
            appendProperty("-ms-transform", transform);
            appendProperty("-o-transform", transform);
            appendProperty("transform", transform);
        }
    }

    /**
     * The level is lowered before the separator, so the closing brace lines up with its opening
     * line.
     */
    public void closeBlock() {
        popLevel();
        appendSeparator();
        ((StringBuilder) target).append("}");
    }

    /**
     * A null name or value is skipped, leaving just the ':' or ';'. With useSlots false and
     * existing text, ("top", "3pt") appends " top:3pt;".
     */
    public void appendProperty(String str, String str2) {
        appendSeparator();
        StringBuilder sb = (StringBuilder) target;
        if (str != null) {
            sb.append(str);
        }
        ((StringBuilder) target).append(':');
        StringBuilder sb2 = (StringBuilder) target;
        if (str2 != null) {
            sb2.append(str2);
        }
        ((StringBuilder) target).append(';');
    }

    /**
     * A fixed block: eight ints, three floats (0, 0, 1), then three more ints.
     */
    public void writeDefaultState() {
        ((MetafileContext) target).writer.beginObject();
        ((MetafileContext) target).writer.data.writeInt(26628);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(-89522176);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.writeFloat(0.0f);
        ((MetafileContext) target).writer.writeFloat(0.0f);
        ((MetafileContext) target).writer.writeFloat(1.0f);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
    }

    /**
     * The record word is queued before the default state, and the flush comes last.
     */
    public void writeInitialize() {
        writeRecordWord(7, 0);
        writeDefaultState();
        flushRecords();
    }

    public void flushRecords() {
        ((MetafileContext) target).records.flush();
    }

    /**
     * Writes point count, fill mode flag 8192 for fill mode 1, every point as x and y floats, then
     * one byte per point holding its type in the low nibble and its flag shifted up by 4. Example:
     * type 1 with flag 2 gives 0x21.
     */
    public void writeStops(PathData path) {
        PathCollector collector = new PathCollector(3);
        path.writeTo(collector);
        ((MetafileContext) target).writer.beginObject();
        ((MetafileContext) target).writer.data.writeInt(((ArrayList) collector.points).size());
        ((MetafileContext) target).writer.data.writeInt(path.fillMode == 1 ? 8192 : 0);
        for (Long point : (ArrayList<Long>) collector.points) {
            long value = point;
            RecordOutput writer = ((MetafileContext) target).writer;
            writer.writeFloat(Float.intBitsToFloat((int) value));
            writer.writeFloat(DrawingUtil.unpackY(value));
        }
        int i = 0;
        while (i < ((ArrayList) collector.points).size()) {
            ((MetafileContext) target).writer.writeByte((byte) (((Integer) ((ArrayList) collector.types).get(i)).intValue() + (((Integer) ((ArrayList) collector.flags).get(i)).intValue() << 4)));
            i++;
        }
        ((MetafileContext) target).writer.writePadding(((ArrayList) collector.points).size());
    }

    /**
     * The patched length excludes its own 4-byte prefix: a position change of 44 stores 40. The
     * stream is then returned to the end.
     */
    public void writeSizedStops(PathData path) {
        long start = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).writer.data.writeInt(0);
        writeStops(path);
        long length = (((MetafileContext) target).stream.position() - start) - 4;
        long end = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).stream.seek(start);
        ((MetafileContext) target).writer.data.writeInt((int) length);
        ((MetafileContext) target).stream.seek(end);
    }

    /**
     * Targets other than text fall back to Object's default string.
     */
    @Override
    public String toString() {
        if (mode != 2) {
            return super.toString();
        }
        return ((StringBuilder) target).toString();
    }

    /**
     * Writes a zero int and reserves a flags int, then a zero and the width. Each non-default
     * field follows in ascending flag-bit order. A miter limit near 10 is omitted, and the dash
     * pattern is written only with dash style 5. Example: end cap 2 and miter limit 4 give flags 4
     * | 16 = 20. compoundArray must not be null.
     */
    public void writePen(Pen pen) {
        ((MetafileContext) target).writer.beginObject();
        ((MetafileContext) target).writer.data.writeInt(0);
        long start = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.writeFloat(pen.width);
        int startCap = pen.startCap;
        int flags = 0;
        if (startCap != 0) {
            flags = 0 | 2;
            ((MetafileContext) target).writer.data.writeInt(startCap);
        }
        int endCap = pen.endCap;
        if (endCap != 0) {
            flags |= 4;
            ((MetafileContext) target).writer.data.writeInt(endCap);
        }
        int lineJoin = pen.lineJoin;
        if (lineJoin != 0) {
            flags |= 8;
            ((MetafileContext) target).writer.data.writeInt(lineJoin);
        }
        if (!FloatCompare.nearlyEqual(pen.miterLimit, 10.0f)) {
            flags |= 16;
            ((MetafileContext) target).writer.writeFloat(pen.miterLimit);
        }
        int dashStyle = pen.dashStyle;
        if (dashStyle != 0) {
            flags |= 32;
            ((MetafileContext) target).writer.data.writeInt(dashStyle);
        }
        int dashCap = pen.dashCap;
        if (dashCap != 0) {
            flags |= 64;
            ((MetafileContext) target).writer.data.writeInt(dashCap);
        }
        if (!FloatCompare.isZero(pen.dashOffset)) {
            flags |= 128;
            ((MetafileContext) target).writer.writeFloat(pen.dashOffset);
        }
        if (pen.dashStyle == 5) {
            float[] dashPattern = pen.dashPattern;
            if (dashPattern != null) {
                flags |= 256;
                ((MetafileContext) target).writer.writeFloats(dashPattern);
            }
        }
        int alignment = pen.alignment;
        if (alignment != 0) {
            flags |= 512;
            ((MetafileContext) target).writer.data.writeInt(alignment);
        }
        if (pen.compoundArray.length > 0) {
            flags |= 1024;
            ((MetafileContext) target).writer.writeFloats(pen.compoundArray);
        }
        writeSizedRecord(flags, start);
    }

    /**
     * Brush type 3 is tagged 4 and type 4 is tagged 3; types 0 to 2 keep their own number, and any
     * other type throws.
     */
    public void writeBrush(Brush brush) {
        ((MetafileContext) target).writer.beginObject();
        switch (brush.type) {
            case 0:
                ((MetafileContext) target).writer.data.writeInt(0);
                writeSolidBrush((SolidBrush) brush);
                return;
            case 1:
                ((MetafileContext) target).writer.data.writeInt(1);
                writePatternBrush((HatchBrush) brush);
                return;
            case 2:
                ((MetafileContext) target).writer.data.writeInt(2);
                writeTextureBrush((TextureBrush) brush);
                return;
            case 3:
                ((MetafileContext) target).writer.data.writeInt(4);
                writeRadialBrush((RectGradientBrush) brush);
                return;
            case 4:
                ((MetafileContext) target).writer.data.writeInt(3);
                writeGradientBrush((PathGradientBrush) brush);
                return;
            default:
                throw new IllegalStateException("Unexpected brush type");
        }
    }

    /**
     * offset must point at an int reserved earlier; the value is overwritten in place and the
     * position returns to the end.
     */
    public void writeSizedRecord(int flags, long offset) {
        long end = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).stream.seek(offset);
        ((MetafileContext) target).writer.data.writeInt(flags);
        ((MetafileContext) target).stream.seek(end);
    }

    /**
     * Colors are written as start, end, start, end. Unlike the path gradient, bit 1 is not added
     * to the flags.
     */
    public void writeRadialBrush(RectGradientBrush brush) {
        long start = ((MetafileContext) target).stream.position();
        ((MetafileContext) target).writer.data.writeInt(0);
        ((MetafileContext) target).writer.data.writeInt(brush.wrapMode);
        ((MetafileContext) target).writer.writeRect(brush.bounds);
        ((MetafileContext) target).writer.writeColor(brush.startColor);
        ((MetafileContext) target).writer.writeColor(brush.endColor);
        ((MetafileContext) target).writer.writeColor(brush.startColor);
        ((MetafileContext) target).writer.writeColor(brush.endColor);
        writeSizedRecord(writeFillFlags(brush), start);
    }

    /**
     * Handles from nextHandle start at 1.
     */
    public RecordWriter(MetafileContext context) {
        this.mode = 3;
        this.level = 1;
        this.target = context;
    }

    /**
     * "0" gives level 0 and useSlots true; a non-numeric id logs a warning and gives level -1 and
     * useSlots false. The target is a ProfileValidator for this camera's ProfileQuirk.
     */
    public RecordWriter(String str, CharacteristicsCompat characteristics) {
        this.mode = 0;
        int i;
        try {
            i = Integer.parseInt(str);
            this.useSlots = true;
        } catch (NumberFormatException e) {
            LogUtil.warn("Camera2CamcorderProfileProvider", "Camera id is not an integer: " + str + ", unable to create CamcorderProfileProvider");
            this.useSlots = false;
            i = -1;
        }
        this.level = i;
        this.target = new ProfileValidator(QuirkRegistry.forCamera(characteristics).get(ProfileQuirk.class));
    }

    /**
     * Mode 2 gets a StringBuilder; any other mode gets an empty SparseTable.
     */
    public RecordWriter(boolean z, int i) {
        this.mode = i;
        if (i != 2) {
            this.target = new SparseTable<>(0);
            this.useSlots = z;
            return;
        }
        this.target = new StringBuilder();
        this.useSlots = z;
    }

    /**
     * x comes from the low 32 bits as raw float bits; y is read through DrawingUtil.unpackY.
     */
    public void appendSizeProperties(long j) {
        appendFloatProperty("width", Float.intBitsToFloat((int) (j & -1)), "pt");
        appendFloatProperty("height", DrawingUtil.unpackY(j), "pt");
    }

    public void appendPosition(long j) {
        appendFloatProperty("left", Float.intBitsToFloat((int) (j & -1)), "pt");
        appendFloatProperty("top", DrawingUtil.unpackY(j), "pt");
    }

    /**
     * The empty object still takes up a slot or handle like any other.
     */
    public void addDefaultObject() {
        addObject(new EmptyObject());
    }

    /**
     * Keys 0 to size-1 must all be present; a missing key throws. The first null entry is reused,
     * and if there is none the next index is returned. Example: {0:A, 1:null, 2:B} gives 1; {0:A,
     * 1:B} gives 2.
     */
    public int findFreeSlot() {
        for (int i = 0; i < ((SparseTable) target).size(); i++) {
            if (!((SparseTable) target).contains(i)) {
                throw new IllegalStateException("WMF Objects find slot error");
            } else if (((SparseTable) target).get(i) == null) {
                return i;
            }
        }
        return ((SparseTable) target).size();
    }

    /**
     * Transparent colors are stored as a TransparentObject rather than a ColoredObject.
     */
    public void writeBrushRef(ArgbColor color) {
        addObject(color.isTransparent() ? new TransparentObject() : new ColoredObject(color));
    }

    public void popLevel() {
        setLevel(level - 1);
    }

    public void pushLevel() {
        setLevel(level + 1);
    }

    /**
     * No newline or space is added before the first output, but indentation still is when useSlots
     * is set. Example: level 2 with existing text appends CRLF and two tabs.
     */
    public void appendSeparator() {
        int length = ((StringBuilder) target).length();
        boolean z = true;
        if (length <= 0) {
            z = false;
        }
        if (useSlots) {
            if (z) {
                ((StringBuilder) target).append("\r\n");
            }
            appendIndent();
        } else if (z) {
            ((StringBuilder) target).append(' ');
        }
    }

    public void appendIndent() {
        CssFormat.appendRepeated((StringBuilder) target, '\t', level);
    }

    /**
     * Returns the current value, then advances it, wrapping to 1 after 63, so level 63 returns 63
     * and the next call returns 1.
     */
    public int nextHandle() {
        int i = level;
        int next = i + 1;
        level = next;
        if (next > 63) {
            level = 1;
        }
        return i;
    }

    public GraphicsObject getObject(int i) {
        return (GraphicsObject) ((SparseTable) target).get(i);
    }

    /**
     * Negative values clamp to 0, so popLevel at depth 0 stays at 0.
     */
    public void setLevel(int i) {
        level = i;
        if (i < 0) {
            level = 0;
        }
    }
}
