/*
 * init must receive a DhPrivateKeyParams before calculateAgreement is called. The peer must share
 * an equal DhGroup, and its public value must lie in 2 to p-2.
 */
package render.output;

import java.math.BigInteger;

/** Diffie-Hellman: the shared secret is the peer's public value raised to our private value. */
public class DhAgreement {
    private DhPrivateKeyParams key;

    public void init(AsymmetricKey key) {
        this.key = (DhPrivateKeyParams) key;
    }

    public BigInteger calculateAgreement(AsymmetricKey peerKey) {
        DhPublicKeyParams peer = (DhPublicKeyParams) peerKey;
        if (!peer.parameters.equals(key.parameters)) {
            throw new InvalidKeyParamsException("Peer key has different domain parameters");
        }
        BigInteger p = ((DhGroup) key.parameters).modulus;
        // 1 and p-1 are rejected because they make the secret trivial; for example, p 23 allows
        // values 2 to 21.
        if (peer.publicValue.compareTo(BigInteger.ONE) <= 0 || peer.publicValue.compareTo(p.subtract(BigInteger.ONE)) >= 0) {
            throw new InvalidKeyParamsException("Peer public value out of range");
        }
        // For example, p 23, peer value 5 and private 6 give 15625 mod 23 = 8.
        return peer.publicValue.modPow(key.privateValue, p);
    }
}
