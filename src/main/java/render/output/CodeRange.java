package render.output;

/** A range of character codes [first, last] mapped from a start value. */
public final class CodeRange {
    public final int start;
    public final int first;
    public final int last;

    public CodeRange(int start, int first, int last) {
        this.start = start;
        this.first = first;
        this.last = last;
    }
}
