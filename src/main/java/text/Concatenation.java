package text;

/** Joins strings through a builder. */
public final class Concatenation {
    private Concatenation() {
    }

    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }
}
