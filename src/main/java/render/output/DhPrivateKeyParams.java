package render.output;

import java.math.BigInteger;

/** A Diffie-Hellman private value x in its group. */
public final class DhPrivateKeyParams extends AsymmetricKey {
    public final BigInteger privateValue;

    public DhPrivateKeyParams(BigInteger privateValue, DhGroup parameters) {
        super(parameters);
        this.privateValue = privateValue;
    }
}
