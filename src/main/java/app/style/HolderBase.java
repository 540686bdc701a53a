package app.style;

/** Holds an operand while a formula is evaluated; says whether its value may be cached. */
public class HolderBase {
    public boolean cache;

    public boolean shouldCache() {
        return cache;
    }
}
