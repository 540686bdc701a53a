package app.style;

import render.output.Stream;

/** Makes records of one kind from streams; type selects how a PLCF record is read. */
public abstract class RecordReader<T extends Record> {
    public final int type;

    protected RecordReader(int type) {
        this.type = type;
    }

    public abstract Record createRecord(Stream stream);
}
