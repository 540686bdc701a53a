/*
 * Returns a new CharsetDecoder for a charset name; Charset.forName throws for unknown or
 * unsupported names.
 */
package render.output;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

public final class CharsetLookup {
    private CharsetLookup() {
    }

    public static CharsetDecoder newDecoder(String name) {
        return Charset.forName(name).newDecoder();
    }
}
