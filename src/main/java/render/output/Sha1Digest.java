/*
 * Computes a 20-byte SHA-1 digest over 32-bit words. processWord packs each big-endian word into X
 * and runs processBlock once 16 are held. processLength places the 64-bit bit length in X[14] and
 * X[15]. doFinal calls finish, writes h1..h5 big-endian, then resets. copy and restoreFrom
 * duplicate both base state and this class's words, so a partial hash can be forked or rewound.
 */
package render.output;

public final class Sha1Digest extends BlockDigest {
    private static final int DIGEST_LENGTH = 20;

    /**
     * Chaining words. processBlock adds each block's result into them, and doFinal emits them in
     * order h1..h5.
     */
    public int h1;
    public int h2;
    public int h3;
    public int h4;
    public int h5;

    /**
     * Number of input words stored in X for the current block. It stays within 0..15 between
     * calls, because reaching 16 triggers processBlock.
     */
    public int xOffset;
    /**
     * Slots 0..15 hold input words. processBlock expands slots 16..79 from them.
     */
    public int[] X = new int[80];

    public Sha1Digest() {
        reset();
    }

    /**
     * super copies the base state. copyStateFrom then copies the five words, all 80 entries of X
     * and xOffset.
     */
    public Sha1Digest(Sha1Digest source) {
        super(source);
        copyStateFrom(source);
    }

    @Override
    public final String getAlgorithmName() {
        return "SHA-1";
    }

    @Override
    public final int getDigestSize() {
        return DIGEST_LENGTH;
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        // out needs 20 bytes from outOff. The reset afterwards lets the same instance start a new
        // hash at once.
        finish();
        BigEndian.putInt(h1, out, outOff);
        BigEndian.putInt(h2, out, outOff + 4);
        BigEndian.putInt(h3, out, outOff + 8);
        BigEndian.putInt(h4, out, outOff + 12);
        BigEndian.putInt(h5, out, outOff + 16);
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public final StateCopyable copy() {
        return new Sha1Digest(this);
    }

    @Override
    public final void restoreFrom(StateCopyable src) {
        // A src of another class fails this cast with ClassCastException.
        Sha1Digest source = (Sha1Digest) src;
        copyBaseFrom(source);
        copyStateFrom(source);
    }

    public static int majority(int x, int y, int z) {
        // A bit is set where at least two inputs have it, e.g. 1100, 1010, 0110 give 1110.
        return (x & y) | (x & z) | (y & z);
    }

    public static int F(int x, int y, int z) {
        // Picks y's bit where x has 1 and z's bit elsewhere, since z ^ (y ^ z) = y.
        return z ^ (x & (y ^ z));
    }

    @Override
    public final void processWord(byte[] in, int inOff) {
        // Big-endian 32-bit word.
        int n = in[inOff] << 24;
        // Only the first byte skips the & 0xff mask, because its sign-extended high bits shift out
        // past bit 31. The lower bytes must be masked, or sign extension would set the upper bits.
        n |= (in[++inOff] & 0xff) << 16;
        n |= (in[++inOff] & 0xff) << 8;
        n |= (in[++inOff] & 0xff);

        X[xOffset++] = n;

        if (xOffset == 16) {
            processBlock();
        }
    }

    @Override
    public final void processLength(long bitLength) {
        // The length needs slots 14 and 15. If 15 words are already stored, that block is
        // compressed first, so the length lands in a fresh block zeroed by processBlock.
        if (xOffset > 14) {
            processBlock();
        }

        // High half into X[14], low half into X[15]; e.g. 24 bits gives X[14] = 0, X[15] = 24.
        X[14] = (int) (bitLength >>> 32);
        X[15] = (int) (bitLength & ~0L);
    }

    @Override
    public final void reset() {
        super.reset();
        h1 = 1732584193;
        h2 = -271733879;
        h3 = -1732584194;
        h4 = 271733878;
        h5 = -1009589776;
        xOffset = 0;
        // Clears all 80 entries, not just the 16 input slots.
        for (int i = 0; i != X.length; i++) {
            X[i] = 0;
        }
    }

    public final void copyStateFrom(Sha1Digest source) {
        h1 = source.h1;
        h2 = source.h2;
        h3 = source.h3;
        h4 = source.h4;
        h5 = source.h5;
        System.arraycopy(source.X, 0, X, 0, source.X.length);
        xOffset = source.xOffset;
    }

    @Override
    public final void processBlock() {
        // Each expanded word is the XOR of four earlier words, rotated left by one bit.
        for (int i = 16; i < 80; i++) {
            int t = X[i - 3] ^ X[i - 8] ^ X[i - 14] ^ X[i - 16];
            X[i] = t << 1 | t >>> 31;
        }
        int A = h1;
        int B = h2;
        int C = h3;
        int D = h4;
        int E = h5;
        int idx = 0;
        int j;
        // Four stages of 20 steps, five steps per pass. Instead of shifting A..E, each step
        // changes which variable it updates, so the roles realign after five steps.
        for (j = 0; j < 4; j++) {
            // The target gains rotl(prev, 5) + f + word + stage constant. The variable written two
            // steps earlier is then rotated left by 30.
            E += (A << 5 | A >>> 27) + F(B, C, D) + X[idx++] + 1518500249;
            B = B << 30 | B >>> 2;
            D += (E << 5 | E >>> 27) + F(A, B, C) + X[idx++] + 1518500249;
            A = A << 30 | A >>> 2;
            C += (D << 5 | D >>> 27) + F(E, A, B) + X[idx++] + 1518500249;
            E = E << 30 | E >>> 2;
            B += (C << 5 | C >>> 27) + F(D, E, A) + X[idx++] + 1518500249;
            D = D << 30 | D >>> 2;
            A += (B << 5 | B >>> 27) + F(C, D, E) + X[idx++] + 1518500249;
            C = C << 30 | C >>> 2;
        }
        // The second stage uses parity B ^ C ^ D.
        for (j = 0; j < 4; j++) {
            E += (A << 5 | A >>> 27) + (B ^ C ^ D) + X[idx++] + 1859775393;
            B = B << 30 | B >>> 2;
            D += (E << 5 | E >>> 27) + (A ^ B ^ C) + X[idx++] + 1859775393;
            A = A << 30 | A >>> 2;
            C += (D << 5 | D >>> 27) + (E ^ A ^ B) + X[idx++] + 1859775393;
            E = E << 30 | E >>> 2;
            B += (C << 5 | C >>> 27) + (D ^ E ^ A) + X[idx++] + 1859775393;
            D = D << 30 | D >>> 2;
            A += (B << 5 | B >>> 27) + (C ^ D ^ E) + X[idx++] + 1859775393;
            C = C << 30 | C >>> 2;
        }
        // The third stage uses majority.
        for (j = 0; j < 4; j++) {
            E += (A << 5 | A >>> 27) + majority(B, C, D) + X[idx++] + -1894007588;
            B = B << 30 | B >>> 2;
            D += (E << 5 | E >>> 27) + majority(A, B, C) + X[idx++] + -1894007588;
            A = A << 30 | A >>> 2;
            C += (D << 5 | D >>> 27) + majority(E, A, B) + X[idx++] + -1894007588;
            E = E << 30 | E >>> 2;
            B += (C << 5 | C >>> 27) + majority(D, E, A) + X[idx++] + -1894007588;
            D = D << 30 | D >>> 2;
            A += (B << 5 | B >>> 27) + majority(C, D, E) + X[idx++] + -1894007588;
            C = C << 30 | C >>> 2;
        }
        // The fourth stage uses parity again and leaves idx at 80.
        for (j = 0; j <= 3; j++) {
            E += (A << 5 | A >>> 27) + (B ^ C ^ D) + X[idx++] + -899497514;
            B = B << 30 | B >>> 2;
            D += (E << 5 | E >>> 27) + (A ^ B ^ C) + X[idx++] + -899497514;
            A = A << 30 | A >>> 2;
            C += (D << 5 | D >>> 27) + (E ^ A ^ B) + X[idx++] + -899497514;
            E = E << 30 | E >>> 2;
            B += (C << 5 | C >>> 27) + (D ^ E ^ A) + X[idx++] + -899497514;
            D = D << 30 | D >>> 2;
            A += (B << 5 | B >>> 27) + (C ^ D ^ E) + X[idx++] + -899497514;
            C = C << 30 | C >>> 2;
        }
        // int overflow makes these additions modulo 2^32.
        h1 += A;
        h2 += B;
        h3 += C;
        h4 += D;
        h5 += E;
        xOffset = 0;
        // Only slots 0..15 are cleared, because the next expansion rewrites 16..79 before they are
        // read.
        for (int i = 0; i < 16; i++) {
            X[i] = 0;
        }
    }
}
