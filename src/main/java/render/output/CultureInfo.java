package render.output;

/** A culture by its tag, e.g. he-IL. */
public final class CultureInfo {
    public final String name;

    public CultureInfo(String name) {
        this.name = name;
    }
}
