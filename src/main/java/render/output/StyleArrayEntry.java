package render.output;

/** One shape property: a name and its value text. */
public final class StyleArrayEntry {
    public final String name;
    public final String value;

    private StyleArrayEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static StyleArrayEntry createLineProperty(String name, String value) {
        return new StyleArrayEntry(name, value);
    }
}
