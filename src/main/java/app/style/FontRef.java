package app.style;

/** A font reference by name. */
public class FontRef {
    public FontName name;

    /** The font's name, or null when none is set. */
    public String getKey() {
        return name == null ? null : name.name;
    }

    public boolean isEmpty() {
        return getKey() == null || getKey().isEmpty();
    }
}
