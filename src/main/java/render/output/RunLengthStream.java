package render.output;

import java.io.ByteArrayOutputStream;

/**
 * PDF run-length encoding: a length byte 0..127 copies the next length+1 bytes, 129..255 repeats
 * the next byte 257-length times, and 128 ends the data. Written to the output on close.
 */
public class RunLengthStream extends ByteSink {
    private final ByteSink output;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public RunLengthStream(ByteSink output) {
        this.output = output;
    }

    @Override
    public void write(int b) {
        data.write(b);
    }

    @Override
    public void close() {
        byte[] d = data.toByteArray();
        int i = 0;
        while (i < d.length) {
            int run = 1;
            while (i + run < d.length && run < 128 && d[i + run] == d[i]) {
                run++;
            }
            if (run > 1) {
                output.write(257 - run);
                output.write(d[i]);
                i += run;
                continue;
            }
            int start = i;
            while (i < d.length && i - start < 128 && (i + 1 >= d.length || d[i + 1] != d[i])) {
                i++;
            }
            output.write(i - start - 1);
            output.write(d, start, i - start);
        }
        output.write(128);
        output.close();
    }
}
