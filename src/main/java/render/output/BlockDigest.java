package render.output;

/**
 * Base of the digests over 32-bit big-endian words: gathers bytes into words, counts them, and
 * pads the last block with a 1 bit, zeros and the 64-bit bit length (MD4 family padding).
 */
public abstract class BlockDigest implements HashEngine, StateCopyable {
    private final byte[] xBuf = new byte[4];
    private int xBufOff;
    private long byteCount;

    /** Does not call reset(): a subclass's fields are not set up yet when this runs. */
    protected BlockDigest() {
    }

    protected BlockDigest(BlockDigest t) {
        copyBaseFrom(t);
    }

    protected void copyBaseFrom(BlockDigest t) {
        System.arraycopy(t.xBuf, 0, xBuf, 0, xBuf.length);
        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
    }

    @Override
    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            processWord(xBuf, 0);
            xBufOff = 0;
        }
        byteCount++;
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            update(in[inOff + i]);
        }
    }

    public void finish() {
        long bitLength = byteCount << 3;
        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        processLength(bitLength);
        processBlock();
    }

    @Override
    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        java.util.Arrays.fill(xBuf, (byte) 0);
    }

    public abstract void processWord(byte[] in, int inOff);

    public abstract void processLength(long bitLength);

    public abstract void processBlock();
}
