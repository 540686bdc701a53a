package app.style;

import render.output.Stream;

/** A record holding a stream's bytes as they are. */
public final class DefaultRecord extends Record {
    public DefaultRecord(Stream stream) {
        super(stream.getData());
    }
}
