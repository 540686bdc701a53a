package render.output;

/** A MAC whose output is cut to its first macSizeBits bits (rounded up to whole bytes). */
public final class TruncatingMac implements MacFunction {
    private final MacFunction mac;
    private final int macSize;

    public TruncatingMac(MacFunction mac, int macSizeBits) {
        this.mac = mac;
        this.macSize = (macSizeBits + 7) / 8;
    }

    @Override
    public int getMacSize() {
        return macSize;
    }

    @Override
    public void init(MacKey key) {
        mac.init(key);
    }

    @Override
    public void update(byte[] in, int inOff, int len) {
        mac.update(in, inOff, len);
    }

    @Override
    public int doFinal(byte[] out, int outOff) {
        byte[] full = new byte[mac.getMacSize()];
        mac.doFinal(full, 0);
        System.arraycopy(full, 0, out, outOff, macSize);
        return macSize;
    }
}
