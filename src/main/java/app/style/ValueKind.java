/*
 * Describes a clipped item's value as an int type code plus five independent flags, all fixed at
 * construction and read through plain getters.
 */
package app.style;

/** The kind of value a clipped item holds: a type code and what the value is. */
public class ValueKind {
    public final int type;
    public final boolean numeric;
    public final boolean range;
    public final boolean text;
    public final boolean blank;
    public final boolean bool;

    /**
     * The flags are stored exactly as passed; nothing here checks that they agree with each other
     * or with type, so callers must set them consistently.
     */
    public ValueKind(int type, boolean numeric, boolean range, boolean text, boolean blank, boolean bool) {
        this.type = type;
        this.numeric = numeric;
        this.range = range;
        this.text = text;
        this.blank = blank;
        this.bool = bool;
    }

    public int getType() {
        return type;
    }

    public boolean isNumeric() {
        return numeric;
    }

    public boolean isRange() {
        return range;
    }

    public boolean isText() {
        return text;
    }

    public boolean isBlank() {
        return blank;
    }

    public boolean isBool() {
        return bool;
    }
}
