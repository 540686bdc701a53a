package app.style;

/** A number format by index and code. */
public class FormatRef {
    public int index;
    public String code;

    public FormatRef(int index, String code) {
        this.index = index;
        this.code = code;
    }

    /** The general format: index 0 and no code. */
    public boolean isEmpty() {
        return index == 0 && (code == null || code.isEmpty());
    }
}
