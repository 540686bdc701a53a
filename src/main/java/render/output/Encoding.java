package render.output;

import java.nio.charset.Charset;

/** A text encoding looked up by name. */
public final class Encoding {
    public final Charset charset;

    private Encoding(Charset charset) {
        this.charset = charset;
    }

    /** Throws IllegalArgumentException for a name the platform does not know. */
    public static Encoding getEncoding(String name) {
        return new Encoding(Charset.forName(name));
    }

    public String decode(byte[] data) {
        return new String(data, charset);
    }
}
