package common;

import render.output.ByteSink;
import render.output.SeekableStream;

/** Stream helpers. */
public final class StreamUtil {
    private StreamUtil() {
    }

    /** Writes zeros until the stream's position is a multiple of n. */
    public static void padToMultiple(ByteSink stream, int n) {
        SeekableStream s = (SeekableStream) stream;
        while (s.getPosition() % n != 0) {
            s.write(0);
        }
    }
}
