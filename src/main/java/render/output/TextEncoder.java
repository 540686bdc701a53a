package render.output;

import java.nio.charset.StandardCharsets;

/** Text to UTF-16LE bytes, as metafiles store names. */
public class TextEncoder {
    private static final TextEncoder INSTANCE = new TextEncoder();

    public static TextEncoder getInstance() {
        return INSTANCE;
    }

    public byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_16LE);
    }
}
