package render.output;

/** Hex digits of a char. */
public final class HexUtil {
    private HexUtil() {
    }

    /** Four upper-case hex digits. */
    public static String toHex(char c) {
        return String.format("%04X", (int) c);
    }
}
