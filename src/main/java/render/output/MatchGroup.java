package render.output;

/** One group of a regex match: its text, start index and whether it matched. */
public final class MatchGroup {
    public static final MatchGroup EMPTY = new MatchGroup("", 0, false);

    public final String value;
    public final int index;
    public final boolean success;

    public MatchGroup(String value, int index, boolean success) {
        this.value = value;
        this.index = index;
        this.success = success;
    }
}
