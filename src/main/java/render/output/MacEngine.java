package render.output;

/** A keyed MAC in use: data goes in through stream(), the MAC comes out of finish. */
public interface MacEngine {
    MacStream stream();

    int macLength();

    void finish(byte[] out);
}
