package render.output;

/** Text clean-up. */
public final class TextUtil {
    private TextUtil() {
    }

    /** Without control characters and surrounding white space. */
    public static String normalize(String text) {
        return text.replaceAll("\\p{Cntrl}", "").trim();
    }
}
