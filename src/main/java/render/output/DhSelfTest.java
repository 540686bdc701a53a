package render.output;

import java.math.BigInteger;

/**
 * The DH known-answer test's fixed material: two fixed private values in the 2048-bit MODP group of
 * RFC 3526 (generator 2), each pair held as (private key, public key), and the agreement they must
 * give, g^(x*y) mod p, computed here without the agreement class.
 */
public final class DhSelfTest {
    private static final DhGroup GROUP = new DhGroup(new BigInteger(
            "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DD"
            + "EF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7ED"
            + "EE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F"
            + "83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3B"
            + "E39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA0510"
            + "15728E5A8AACAA68FFFFFFFFFFFFFFFF", 16), BigInteger.valueOf(2));
    private static final BigInteger PRIVATE_VALUE = new BigInteger("5C1A8E0F3B7D2946E8A1C3B5D7F90246", 16);
    private static final BigInteger PEER_PRIVATE_VALUE = new BigInteger("A3E5C7092B4D6F8193A5B7C9DBEDFF11", 16);

    private DhSelfTest() {
    }

    public static final class KatParameters {
        public static BigInteger expectedAgreement =
                GROUP.generator.modPow(PRIVATE_VALUE.multiply(PEER_PRIVATE_VALUE), GROUP.modulus);
    }

    public static ObjectPair createKeyPair() {
        return keyPair(PRIVATE_VALUE, GROUP);
    }

    /** The peer's pair, in the group of the given pair. */
    public static ObjectPair createPeerKeyPair(ObjectPair keyPair) {
        return keyPair(PEER_PRIVATE_VALUE, (DhGroup) ((AsymmetricKey) keyPair.first).parameters);
    }

    private static ObjectPair keyPair(BigInteger x, DhGroup group) {
        return new ObjectPair(new DhPrivateKeyParams(x, group),
                new DhPublicKeyParams(group.generator.modPow(x, group.modulus), group));
    }
}
