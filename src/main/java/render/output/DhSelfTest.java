package render.output;

import java.math.BigInteger;

/**
 * The DH known-answer test's fixed key pairs and expected agreement. That material is not in this
 * source tree, so the key pairs cannot be built and the expected value is unset.
 */
public final class DhSelfTest {
    private DhSelfTest() {
    }

    public static final class KatParameters {
        public static BigInteger expectedAgreement;
    }

    public static ObjectPair createKeyPair() {
        throw new IllegalStateException("DH self-test key material is not available");
    }

    public static ObjectPair createPeerKeyPair(ObjectPair keyPair) {
        throw new IllegalStateException("DH self-test key material is not available");
    }
}
