package render.output;

import java.security.PrivilegedAction;

/** Hands out a copy of an HMAC key's bytes. */
public final class KeyExtractor implements PrivilegedAction<byte[]> {
    private final HmacKey key;

    public KeyExtractor(HmacKey key) {
        this.key = key;
    }

    @Override
    public byte[] run() {
        return ByteArrays.copy(key.key);
    }
}
