// Stand-in for the Kotlin runtime's number-to-char conversion (minified name a0_2).
package d;

public final class a0_2 {
    private a0_2() {
    }

    /** The char whose code is value. */
    public static char f(int value) {
        return (char) value;
    }
}
