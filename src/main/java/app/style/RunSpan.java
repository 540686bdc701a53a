package app.style;

/** A range of document positions. */
public class RunSpan {
    public final int start;
    public final int end;

    public RunSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
