/*
 * Counters for a stream's bytes and bits in and out, plus width, height and a finished flag; all
 * four counters start at zero.
 */
package app.style;

public final class StreamStats {
    public long bytesIn;
    public long bytesOut;
    public int width;
    public int height;
    public boolean finished;
    public long bitsIn;
    public long bitsOut;

    public StreamStats() {
        this.bytesIn = 0L;
        this.bytesOut = 0L;
        this.bitsIn = 0L;
        this.bitsOut = 0L;
    }
}
