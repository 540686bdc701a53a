package render.output;

/** A public or private key with the domain parameters it belongs to. */
public abstract class AsymmetricKey {
    public final CryptoParams parameters;

    protected AsymmetricKey(CryptoParams parameters) {
        this.parameters = parameters;
    }
}
