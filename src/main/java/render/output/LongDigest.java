package render.output;

import java.math.BigInteger;

/**
 * The SHA-512 family core: 64-bit big-endian words, a 1024-bit block, a 128-bit length and 80
 * rounds. Subclasses set the initial hash values in reset() and choose how many words to output.
 */
public abstract class LongDigest implements HashEngine, Memoable {
    /** The first 64 bits of the fractional parts of the cube roots of the first 80 primes. */
    private static final long[] K = new long[80];

    static {
        BigInteger p = BigInteger.ONE;
        for (int i = 0; i < K.length; i++) {
            p = p.nextProbablePrime();
            BigInteger n = p.shiftLeft(192);
            BigInteger x = BigInteger.ONE.shiftLeft(n.bitLength() / 3 + 1);
            while (true) {
                // Newton's step for the integer cube root, from above.
                BigInteger y = x.shiftLeft(1).add(n.divide(x.multiply(x))).divide(BigInteger.valueOf(3));
                if (y.compareTo(x) >= 0) {
                    break;
                }
                x = y;
            }
            K[i] = x.longValue();
        }
    }

    public long H1, H2, H3, H4, H5, H6, H7, H8;

    private final byte[] xBuf = new byte[8];
    private int xBufOff;
    private long byteCount;
    private final long[] W = new long[80];
    private int wOff;

    protected LongDigest() {
        reset();
    }

    protected LongDigest(LongDigest t) {
        copyIn(t);
    }

    protected void copyIn(LongDigest t) {
        System.arraycopy(t.xBuf, 0, xBuf, 0, xBuf.length);
        xBufOff = t.xBufOff;
        byteCount = t.byteCount;
        H1 = t.H1; H2 = t.H2; H3 = t.H3; H4 = t.H4;
        H5 = t.H5; H6 = t.H6; H7 = t.H7; H8 = t.H8;
        System.arraycopy(t.W, 0, W, 0, W.length);
        wOff = t.wOff;
    }

    @Override
    public void update(byte in) {
        xBuf[xBufOff++] = in;
        if (xBufOff == xBuf.length) {
            long n = 0;
            for (byte b : xBuf) {
                n = n << 8 | (b & 0xff);
            }
            W[wOff++] = n;
            if (wOff == 16) {
                processBlock();
            }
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
        long lowBits = byteCount << 3;
        long highBits = byteCount >>> 61;
        update((byte) 128);
        while (xBufOff != 0) {
            update((byte) 0);
        }
        // Words 14 and 15 take the 128-bit length; with more words filled, a fresh block is used.
        if (wOff > 14) {
            processBlock();
        }
        W[14] = highBits;
        W[15] = lowBits;
        processBlock();
    }

    @Override
    public void reset() {
        byteCount = 0;
        xBufOff = 0;
        java.util.Arrays.fill(xBuf, (byte) 0);
        wOff = 0;
        java.util.Arrays.fill(W, 0);
    }

    private void processBlock() {
        for (int t = 16; t < 80; t++) {
            long w2 = W[t - 2];
            long w15 = W[t - 15];
            W[t] = (Long.rotateRight(w2, 19) ^ Long.rotateRight(w2, 61) ^ (w2 >>> 6)) + W[t - 7]
                    + (Long.rotateRight(w15, 1) ^ Long.rotateRight(w15, 8) ^ (w15 >>> 7)) + W[t - 16];
        }
        long a = H1, b = H2, c = H3, d = H4, e = H5, f = H6, g = H7, h = H8;
        for (int t = 0; t < 80; t++) {
            long t1 = h + (Long.rotateRight(e, 14) ^ Long.rotateRight(e, 18) ^ Long.rotateRight(e, 41))
                    + ((e & f) ^ (~e & g)) + K[t] + W[t];
            long t2 = (Long.rotateRight(a, 28) ^ Long.rotateRight(a, 34) ^ Long.rotateRight(a, 39))
                    + ((a & b) ^ (a & c) ^ (b & c));
            h = g; g = f; f = e; e = d + t1;
            d = c; c = b; b = a; a = t1 + t2;
        }
        H1 += a; H2 += b; H3 += c; H4 += d;
        H5 += e; H6 += f; H7 += g; H8 += h;
        wOff = 0;
        java.util.Arrays.fill(W, 0, 16, 0);
    }
}
