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
    private byte[] pending;
    private int pendingOff;

    public BlockDecoder(InputStream in, Cipher cipher) {
        this.in = in;
        this.cipher = cipher;
        this.block = new byte[blockSize()];
    }

    public int blockSize() {
        return Math.max(cipher.getBlockSize(), 1);
    }

    /**
     * Decodes input into data at off, at most one block (room for one block needed). Returns the
     * count, or -1 at the end. Output beyond one block waits for the next call.
     */
    public int read(byte[] data, int off) {
        try {
            while (pending == null || pendingOff == pending.length) {
                if (done) {
                    return -1;
                }
                int n = in.readNBytes(block, 0, block.length);
                done = n <= 0;
                pending = done ? cipher.doFinal() : cipher.update(block, 0, n);
                pendingOff = 0;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        int count = Math.min(block.length, pending.length - pendingOff);
        System.arraycopy(pending, pendingOff, data, off, count);
        pendingOff += count;
        return count;
    }
}
