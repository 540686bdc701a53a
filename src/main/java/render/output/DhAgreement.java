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
        return peer.publicValue.modPow(key.privateValue, ((DhGroup) key.parameters).modulus);
    }
}
