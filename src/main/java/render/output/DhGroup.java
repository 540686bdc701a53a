/*
 * Value type over the prime modulus and generator; comparing both lets DhAgreement match groups by
 * value.
 */
package render.output;

import java.math.BigInteger;

/** Diffie-Hellman domain parameters: the prime modulus p and the generator g. */
public final class DhGroup implements CryptoParams {
    public final BigInteger modulus;
    public final BigInteger generator;

    public DhGroup(BigInteger modulus, BigInteger generator) {
        this.modulus = modulus;
        this.generator = generator;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DhGroup && modulus.equals(((DhGroup) o).modulus)
                && generator.equals(((DhGroup) o).generator);
    }

    @Override
    public int hashCode() {
        // Both fields are hashed, matching equals; for example, hashes 2 and 3 give 65.
        return modulus.hashCode() * 31 + generator.hashCode();
    }
}
