/*
 * Wraps a javax.crypto Cipher in ECB mode without padding, set up for encryption only, so
 * processBlock turns one block into one block. init must run before processBlock.
 */
package render.output;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** One block cipher of javax.crypto, encrypting single blocks (ECB, no padding). */
public final class BlockCipher {
    public final String algorithm;
    private final Cipher cipher;

    public BlockCipher(String algorithm) {
        this.algorithm = algorithm;
        try {
            // An unknown algorithm becomes an IllegalArgumentException carrying the name.
            this.cipher = Cipher.getInstance(algorithm + "/ECB/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(algorithm, e);
        }
    }

    public void init(byte[] key) {
        try {
            // The key spec uses the same algorithm name the cipher was created with.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, algorithm));
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int getBlockSize() {
        return cipher.getBlockSize();
    }

    public void processBlock(byte[] in, int inOff, byte[] out, int outOff) {
        try {
            // Exactly one block is passed; checked failures such as a short output buffer become
            // IllegalStateException.
            cipher.update(in, inOff, getBlockSize(), out, outOff);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
