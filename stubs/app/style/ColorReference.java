package app.style;

/** Stand-in for the document model's node range: from start to end, each taken before or after its node. */
public class ColorReference {
    public final ScopeKey start;
    public final boolean startAfter;
    public final ScopeKey end;
    public final boolean endAfter;

    public ColorReference(ScopeKey start, boolean startAfter, ScopeKey end, boolean endAfter) {
        this.start = start;
        this.startAfter = startAfter;
        this.end = end;
        this.endAfter = endAfter;
    }

    public SeriesData getDocument() {
        return start.getDocument();
    }
}
