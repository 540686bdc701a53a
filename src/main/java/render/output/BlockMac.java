package render.output;

/**
 * CMAC (NIST SP 800-38B) over a block cipher, output truncated to macBits. The last block is
 * XORed with the subkey K1 when complete, or padded with 10..0 and XORed with K2.
 */
public final class BlockMac {
    private final BlockCipher cipher;
    private final int macSize;
    private final byte[] chain;
    private final byte[] buf;
    private int bufOff;
    private byte[] k1;
    private byte[] k2;

    public BlockMac(BlockCipher cipher, int macBits) {
        this.cipher = cipher;
        this.macSize = macBits / 8;
        this.chain = new byte[cipher.getBlockSize()];
        this.buf = new byte[cipher.getBlockSize()];
    }

    public void init(KeyParam key) {
        cipher.init(key.key);
        byte[] l = new byte[buf.length];
        cipher.processBlock(l, 0, l, 0);
        k1 = doubled(l);
        k2 = doubled(k1);
        java.util.Arrays.fill(chain, (byte) 0);
        bufOff = 0;
    }

    /** Multiplies by x in GF(2^n): shift left one bit, folding the carry back in. */
    private static byte[] doubled(byte[] in) {
        byte[] out = new byte[in.length];
        int carry = 0;
        for (int i = in.length - 1; i >= 0; i--) {
            int b = in[i] & 0xff;
            out[i] = (byte) (b << 1 | carry);
            carry = b >>> 7;
        }
        if (carry != 0) {
            out[out.length - 1] ^= (byte) (in.length == 8 ? 0x1b : 0x87);
        }
        return out;
    }

    public void update(byte[] in, int inOff, int len) {
        for (int i = 0; i < len; i++) {
            // A full buffer is only chained once more input follows: the last block is special.
            if (bufOff == buf.length) {
                encryptBuffer();
            }
            buf[bufOff++] = in[inOff + i];
        }
    }

    private void encryptBuffer() {
        for (int i = 0; i < buf.length; i++) {
            chain[i] ^= buf[i];
        }
        cipher.processBlock(chain, 0, chain, 0);
        bufOff = 0;
    }

    public int doFinal(byte[] out, int outOff) {
        byte[] subkey = k1;
        if (bufOff < buf.length) {
            buf[bufOff] = (byte) 0x80;
            java.util.Arrays.fill(buf, bufOff + 1, buf.length, (byte) 0);
            subkey = k2;
        }
        for (int i = 0; i < buf.length; i++) {
            buf[i] ^= subkey[i];
        }
        encryptBuffer();
        System.arraycopy(chain, 0, out, outOff, macSize);
        java.util.Arrays.fill(chain, (byte) 0);
        return macSize;
    }
}
