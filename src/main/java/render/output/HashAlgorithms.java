/*
 * Defines five HMAC parameter sets, each pairing a javax.crypto algorithm name with its full MAC
 * length in bits. The static block registers a factory for each set in macFactories, keyed by that
 * set's AlgorithmId, and each factory builds a fresh Hmac around its own Mac instance. Hmac needs
 * init with a key before update and doFinal, and it turns checked security exceptions into
 * unchecked ones.
 */
package render.output;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** The HMAC algorithms, each with its full MAC size, and a factory for each. */
public final class HashAlgorithms {
    private HashAlgorithms() {
    }

    public static final HmacParameters sha1Hmac = new HmacParameters("HmacSHA1", 160);
    public static final HmacParameters sha224Hmac = new HmacParameters("HmacSHA224", 224);
    public static final HmacParameters sha256Hmac = new HmacParameters("HmacSHA256", 256);
    public static final HmacParameters sha384Hmac = new HmacParameters("HmacSHA384", 384);
    public static final HmacParameters sha512Hmac = new HmacParameters("HmacSHA512", 512);

    public static final Map<AlgorithmId, MacFactory> macFactories = new HashMap<>();

    static {
        for (HmacParameters p : new HmacParameters[] {sha1Hmac, sha224Hmac, sha256Hmac, sha384Hmac, sha512Hmac}) {
            // Each call makes a new Mac, so engines from one factory share no state.
            macFactories.put(p.algorithm, () -> new Hmac(p.algorithm.name));
        }
    }

    public static final class HmacParameters {
        public final AlgorithmId algorithm;
        /**
         * In bits, while getMacSize reports bytes from the Mac: for HmacSHA256 this is 256 and
         * getMacSize returns 32.
         */
        public final int macSizeBits;

        HmacParameters(String name, int macSizeBits) {
            this.algorithm = new AlgorithmId(name);
            this.macSizeBits = macSizeBits;
        }
    }

    /** The operator factory a bound MAC engine was made by. */
    public static final class MacOperatorFactory {
    }

    /** HMAC handed on to javax.crypto. */
    private static final class Hmac implements MacFunction {
        private final Mac mac;

        Hmac(String name) {
            try {
                mac = Mac.getInstance(name);
            } catch (GeneralSecurityException e) {
                // An unknown name fails here, when the engine is made, not at first use.
                throw new IllegalArgumentException(name, e);
            }
        }

        @Override
        public int getMacSize() {
            return mac.getMacLength();
        }

        @Override
        public void init(MacKey key) {
            try {
                mac.init(new SecretKeySpec(key.key, mac.getAlgorithm()));
            } catch (GeneralSecurityException e) {
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public void update(byte[] in, int inOff, int len) {
            mac.update(in, inOff, len);
        }

        @Override
        public int doFinal(byte[] out, int outOff) {
            try {
                // Writes the MAC at outOff and leaves the Mac ready for the same key. An output
                // array too short fails as IllegalStateException.
                mac.doFinal(out, outOff);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return mac.getMacLength();
        }
    }
}
