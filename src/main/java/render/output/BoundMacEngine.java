/*
 * Adapts a MacFunction to MacEngine: bytes written to stream() feed the MAC, and finish writes the
 * result.
 */
package render.output;

/** A MAC engine bound to its initialised MAC and the parameters it was made with. */
public final class BoundMacEngine implements MacEngine {
    public final HashAlgorithms.MacOperatorFactory factory;
    public final HashAlgorithms.HmacParameters parameters;
    private final MacFunction mac;
    private final MacStream stream;

    public BoundMacEngine(HashAlgorithms.MacOperatorFactory factory, HashAlgorithms.HmacParameters parameters, MacFunction mac) {
        this.factory = factory;
        this.parameters = parameters;
        this.mac = mac;
        // One stream is created here and returned on every call, so all writes feed the same MAC.
        this.stream = new MacStream(mac);
    }

    @Override
    public MacStream stream() {
        return stream;
    }

    @Override
    public int macLength() {
        return mac.getMacSize();
    }

    @Override
    public void finish(byte[] out) {
        // The result is written from index 0, so out needs at least macLength() bytes.
        mac.doFinal(out, 0);
    }
}
