package render.output;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/**
 * A javax.crypto cipher, with its output buffered to whole blocks and finished by doFinal. For a
 * stream cipher (block size 0) processor is a StreamProcessor that needs no finishing.
 */
public class BufferedProcessor implements StreamProcessor {
    public final Object processor;
    private final Cipher cipher;

    public BufferedProcessor(Cipher cipher) {
        this.cipher = cipher;
        this.processor = cipher.getBlockSize() == 0 ? (StreamProcessor) cipher::update : cipher;
    }

    @Override
    public byte[] update(byte[] in, int inOff, int len) {
        return cipher.update(in, inOff, len);
    }

    public byte[] doFinal() {
        try {
            return cipher.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getOutputSize(int inputSize) {
        return cipher.getOutputSize(inputSize);
    }
}
