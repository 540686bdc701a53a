/*
 * Writes a PDF tiling pattern dictionary with fixed type entries, a bounding box from the origin
 * to the tile size, X and Y steps equal to that size, its resources and its matrix. The content
 * stream is built on the same resource dictionary that writeContent emits under /Resources.
 */
package render.output;

public final class TilingPattern extends PdfResourceObject {
    public ResourceDictionary resourceDict;
    public ContentStream contentStream;
    public long tileSize = 0L;
    public Transform2D patternMatrix;

    public TilingPattern(PdfDocumentContext doc, Transform2D patternMatrix,
                         long tileSize) {
        super(doc);
        this.tileSize = tileSize;
        this.patternMatrix = patternMatrix;
        resourceDict = new ResourceDictionary(doc);
        // Content drawn into this stream shares resourceDict with the pattern.
        contentStream = new ContentStream((PdfDocumentContext) document, resourceDict, this);
    }

    // The tile size packs the width in the low and the height in the high 32 bits.
    @Override
    public final void writeContent(PdfOutput writer) {
        writer.writeNameEntry("/Type", "/Pattern");
        writer.writeIntEntry("/PatternType", 1);
        writer.writeIntEntry("/PaintType", 1);
        writer.writeIntEntry("/TilingType", 3);
        long bbox = tileSize;
        writer.write("/BBox");
        writer.write(" ");
        writer.write("[");
        writer.writeNumber(0.0F);
        writer.write(" ");
        writer.writeNumber(0.0F);
        writer.write(" ");
        // For example, width 20 and height 10 give /BBox [0 0 20 10], /XStep 20 and /YStep 10, so
        // tiles abut with no gap.
        writer.writeNumber(((int) bbox) + 0.0f);
        writer.write(" ");
        writer.writeNumber(0.0f + ((int) (bbox >>> 32)));
        writer.write("]");
        writer.writeIntEntry("/XStep", (int) tileSize);
        writer.writeIntEntry("/YStep", (int) (tileSize >>> 32));
        writer.write("/Resources");
        resourceDict.writeTo(writer);
        writer.writeMatrixEntry("/Matrix", patternMatrix);
    }
}
