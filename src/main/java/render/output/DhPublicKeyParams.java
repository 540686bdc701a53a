package render.output;

import java.math.BigInteger;

/** A Diffie-Hellman public value y = g^x mod p in its group. */
public final class DhPublicKeyParams extends AsymmetricKey {
    public final BigInteger publicValue;

    public DhPublicKeyParams(BigInteger publicValue, DhGroup parameters) {
        super(parameters);
        this.publicValue = publicValue;
    }
}
