package app.style;

/** How merge data is compared: text in every column ignores case (StringUtil mode 1). */
public final class Collation
{
    private Collation() {}

    public static int flags(int column) { return 1; }
}
