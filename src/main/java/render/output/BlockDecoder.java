package render.output;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Reads an input stream a block at a time through a javax.crypto cipher set up to decrypt. */
public final class BlockDecoder {
    private final InputStream in;
    private final Cipher cipher;
    private final byte[] block;
    private boolean done;

    public BlockDecoder(InputStream in, Cipher cipher) {
        this.in = in;
        this.cipher = cipher;
        this.block = new byte[blockSize()];
    }

    public int blockSize() {
        return Math.max(cipher.getBlockSize(), 1);
    }

    /**
     * Decodes the next input block into data at off (room for one block needed). Returns the
     * count, which is 0 while the cipher holds a block back, or -1 at the end.
     */
    public int read(byte[] data, int off) {
        if (done) {
            return -1;
        }
        try {
            int n = in.readNBytes(block, 0, block.length);
            if (n > 0) {
                return cipher.update(block, 0, n, data, off);
            }
            done = true;
            return cipher.doFinal(data, off);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
