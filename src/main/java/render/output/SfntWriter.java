package render.output;

/** Builds an sfnt (TrueType/OpenType) font file from tables. */
public interface SfntWriter {
    void setVersion(int version);

    void addTable(String tableName, byte[] data);

    void writeTo(SeekableStream stream);
}
