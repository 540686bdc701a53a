package render.output;

/** A message digest: bytes in, a fixed-size hash out. */
public interface HashEngine {
    String getAlgorithmName();

    int getDigestSize();

    void update(byte in);

    void update(byte[] in, int inOff, int len);

    /** Writes the digest at outOff, resets the engine and returns the digest size. */
    int doFinal(byte[] out, int outOff);

    void reset();
}
