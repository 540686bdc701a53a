/*
 * Serializes named tables into one sfnt-style binary: a 12-byte offset table, then one 16-byte
 * directory record per table, then the table data. setVersion and addTable only store values; all
 * layout happens in writeTo, which alternates between the directory slot and the data area by
 * seeking the same stream. toBytes runs writeTo against an in-memory stream.
 */
package render.output;

import common.StreamUtil;

import java.util.Iterator;
import java.util.Map;

public final class FontFileWriter implements SfntWriter {
    public FontFileWriter() {
        version = 65536;
        // Tables are written in this map's iteration order, so the directory order follows it.
        tables = new OrderedMap<byte[]>(true);
    }

    public int version;
    public OrderedMap<byte[]> tables;

    @Override
    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public void addTable(String tableName, byte[] data) {
        tables.put(tableName, data);
    }

    // Writes the offset table, then one directory record and the data of each table.
    @Override
    public void writeTo(SeekableStream stream) {
        // The writer and the later raw data write target the same stream, so the seek calls move
        // both.
        BinaryWriter writer = new BinaryWriter(stream, 1);
        writer.writeUInt32(version);
        int count = (short) tables.count;
        writer.writeUInt16(count & 65535);
        // entrySelector is floor(log2(count)) and searchRange is the largest power of two not
        // above count, times 16. With 10 tables: en = 3, power = 128, rangeShift = 160 - 128 = 32.
        int en = (int) Math.floor(LogMath.log(count, 2.0));
        int power = ((int) Math.pow(2, en)) * 16;
        writer.writeUInt16(power);
        writer.writeUInt16(en);
        writer.writeUInt16((count & 65535) * 16 - power);

        // The directory starts right after the 12-byte header. The first table's data starts right
        // after the directory, at 16 bytes per table.
        long directoryPos = stream.getPosition();
        int dataOffset = (int) (directoryPos + tables.count * 16);
        long nextRecord = stream.getPosition();
        for (
                Iterator<Map.Entry<String, byte[]>> e = tables.iterator();
                e.hasNext();
        ) {
            Map.Entry<String, byte[]> entry = e.next();
            // Returns to the next free directory slot, because the previous pass left the position
            // at the end of that table's data.
            stream.seek(nextRecord);

            byte[] data = entry.getValue();
            String tag = entry.getKey();

            int dataLength = data.length;
            // The checksum and the recorded length cover the unpadded data. Padding is added only
            // to the stream.
            int checksum = TableChecksum.compute(data, data.length);
            int charIndex;
            // Each char is written as one byte. The 16-byte record size assumed for dataOffset
            // holds only when every tag is four single-byte characters.
            for (charIndex = 0; charIndex < tag.length(); charIndex++) {
                writer.writeByte((byte) tag.charAt(charIndex));
            }
            writer.writeUInt32(checksum);
            writer.writeInt32(dataOffset);
            writer.writeInt32(dataLength);

            // Remembers where the next record goes before jumping to the data area.
            nextRecord = stream.getPosition();
            // The mask reads the int offset as an unsigned 32-bit value for the seek.
            stream.seek(dataOffset & 4294967295L);
            int size = data.length;

            ((SeekableStream) writer.inner.target).write(data, 0, size);
            // Pads each table to a 4-byte boundary, so the next table's offset, taken from the new
            // position, is always 4-aligned.
            StreamUtil.padToMultiple(writer.getStream(), 4);
            dataOffset = (int) stream.getPosition();
        }

    }

    public byte[] toBytes() {
        // The stream is closed in the finally block even when writeTo throws.
        MemoryStream stream = new MemoryStream(0);
        try {
            writeTo(stream);
            return stream.toByteArray();
        } finally {
            stream.close();
        }
    }
}
