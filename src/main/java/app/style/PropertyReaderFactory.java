/*
 * Creates records from a stream according to the codec chosen at construction. Kind 0 gives a
 * DefaultRecord, kind 1 gives a TextRecord, and any other kind gives a PlcfRecord or null.
 */
package app.style;

import render.output.Stream;

/** Record reader whose record kind is chosen by the constructor argument. */
public final class PropertyReaderFactory extends RecordReader<DefaultRecord> {

    public final int kind;

    /** Selects the reader mode from the record kind. */
    public PropertyReaderFactory(int codec) {
        // Codec 1 passes 4 to the base reader, codec 2 passes 0, and any other codec passes 12.
        super(codec == 1 ? 4
                         : codec == 2 ? 0
                                      : 12);
        kind = codec;
    }

    @Override
    public Record createRecord(Stream stream) {
        switch (kind) {
            case 0:
                return new DefaultRecord(stream);
            case 1:
                return new TextRecord(stream);
            default: {
                PlcfRecord data;
                // Type 0 returns null, type 4 wraps the stream's data, and any other type throws
                // IllegalStateException.
                if (type != 0) {
                    if (type != 4) {
                        throw new IllegalStateException("You need to override this method to read PLCF data.");
                    }
                    data = new PlcfRecord(stream.getData());
                } else {
                    data = null;
                }
                return data;
            }
        }
    }
}
