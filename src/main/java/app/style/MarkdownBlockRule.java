package app.style;

import parsing.LineState;

/** A markdown block rule: it tests lines and counts those that belong to its block. */
public abstract class MarkdownBlockRule {
    public final int kind;
    public int matchCount;

    protected MarkdownBlockRule(int kind) {
        this.kind = kind;
    }

    public abstract int getBlockType();

    public abstract boolean parseLine(LineState context);

    public abstract int getPriority();
}
