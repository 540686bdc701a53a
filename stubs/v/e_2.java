// Stand-in for the Kotlin runtime's string-template helper (minified name e_2): appends an int and a suffix.
package v;

public final class e_2 {
    private e_2() {
    }

    public static String a(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
