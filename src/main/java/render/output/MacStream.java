package render.output;

import java.io.OutputStream;

/** An output stream that feeds every byte written to a MAC. */
public final class MacStream extends OutputStream {
    private final MacFunction mac;

    public MacStream(MacFunction mac) {
        this.mac = mac;
    }

    public void update(byte[] in, int inOff, int len) {
        mac.update(in, inOff, len);
    }

    @Override
    public void write(int b) {
        mac.update(new byte[] {(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] in, int inOff, int len) {
        mac.update(in, inOff, len);
    }
}
