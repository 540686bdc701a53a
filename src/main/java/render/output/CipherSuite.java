package render.output;

/** Block ciphers the self-tests run on. */
public final class CipherSuite {
    private CipherSuite() {
    }

    /** One cipher, by its javax.crypto name. */
    public static final class Entry {
        public final String algorithm;

        public Entry(String algorithm) {
            this.algorithm = algorithm;
        }

        public BlockCipher newEngine() {
            return new BlockCipher(algorithm);
        }
    }
}
