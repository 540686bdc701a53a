package render.output;

/** A keyed MAC: init, then update, then doFinal. getMacSize is in bytes. */
public interface MacFunction {
    int getMacSize();

    void init(MacKey key);

    void update(byte[] in, int inOff, int len);

    int doFinal(byte[] out, int outOff);
}
