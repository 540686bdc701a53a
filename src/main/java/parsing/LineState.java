package parsing;

/** The line a block parser is looking at, and whether it opens a new block. */
public class LineState {
    public Object line;
    public boolean blockStart;

    public LineState(String line, boolean blockStart) {
        this.line = line;
        this.blockStart = blockStart;
    }

    public boolean isBlockStart() {
        return blockStart;
    }
}
