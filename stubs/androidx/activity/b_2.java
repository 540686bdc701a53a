package androidx.activity;

/** Stand-in for the obfuscated string helper of the activity library: a builder started with a text. */
public final class b_2 {
    private b_2() {
    }

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
