package render.output;

/** An HMAC key bound to its algorithm. */
public final class HmacKey {
    public final AlgorithmId algorithm;
    final byte[] key;

    public HmacKey(HashAlgorithms.HmacParameters parameters, byte[] key) {
        this.algorithm = parameters.algorithm;
        this.key = ByteArrays.copy(key);
    }
}
