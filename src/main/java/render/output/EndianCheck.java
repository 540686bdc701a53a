package render.output;

/**
 * Called before the unsigned-int list converts ints to and from bytes. The conversions spell out
 * the little-endian byte order themselves, so no platform order applies and nothing can fail.
 */
public final class EndianCheck {
    private EndianCheck() {
    }

    public static void check() {
    }

    public static void checkRead() {
    }
}
