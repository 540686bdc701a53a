/*
 * Writes a PDF tiling pattern. It first writes its shading into the same set, then builds a
 * dictionary whose single tile covers bounds and whose stream is the bytes in buffer, and adds
 * that text under objectRef. bounds and buffer must be set before writeTo is called.
 */
package render.output;

/**
 * The tiling pattern that draws a gradient's alpha: its cell fills the bounds with the alpha
 * shading, named /P1, by the content written into buffer.
 */
public final class ShadingPattern extends PdfObject {
    public final ShadingPaint shading;
    public Rectangle bounds;
    public ByteArrayBuffer buffer;

    public ShadingPattern(FontDocument document, ShadingPaint shading) {
        super(document);
        this.shading = shading;
    }

    public void writeTo(CharacterSet set) {
        shading.writeTo(set);
        OutputWriter w = new OutputWriter();
        w.write("<<");
        w.writeNameValue("/Type", "/Pattern");
        w.writeKeyInt("/PatternType", 1);
        w.writeKeyInt("/PaintType", 1);
        w.writeKeyInt("/TilingType", 1);
        w.write("/BBox ");
        // The BBox is x, y, right, bottom. The steps equal the width and height, so tiles repeat
        // with no gap or overlap.
        w.writeArray(new float[] {bounds.x, bounds.y, bounds.getRight(), bounds.getBottom()});
        w.write("/XStep ");
        w.writeNumber(bounds.width);
        w.write("/YStep ");
        w.writeNumber(bounds.height);
        // The shading written above is named /P1 here, the name the stream content uses.
        w.writeNameValue("/Resources", "<</Pattern <</P1 " + shading.reference() + ">>>>");
        w.writeKeyInt("/Length", (int) buffer.size());
        w.write(">>stream\n");
        // ISO-8859-1 maps each byte to one char, so the stream bytes pass through unchanged and
        // /Length stays correct.
        w.write(new String(buffer.toByteArray(), java.nio.charset.StandardCharsets.ISO_8859_1));
        w.write("\nendstream");
        set.add(objectRef, w.toString());
    }
}
