package render.output;

/** A character as a text-builder item. */
public final class CharBox implements CharItem {
    public final char value;

    private CharBox(char value) {
        this.value = value;
    }

    public static CharBox of(char value) {
        return new CharBox(value);
    }
}
