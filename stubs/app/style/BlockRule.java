package app.style;

import render.output.TextRun;

/**
 * Stand-in for the document visitor base of the layout engine: callbacks for the document's
 * fields, text boxes and run content, each doing nothing here; resolve gives the node a visit of
 * a node stands for.
 */
public abstract class BlockRule
{
    public final int kind;

    protected BlockRule(int kind) { this.kind = kind; }

    public ScopeKey resolve(ScopeKey node) { return node; }

    public int init(StyleSheet sheet) { return 0; }

    public int visitFieldChars(FieldRun run) { return 0; }

    public int visitTextBox(TextBox box) { return 0; }

    public void onStart() {}

    public void onText(TextRun run, String text, int script) {}

    public void onBreak(TextRun run, boolean proxy) {}

    public void onEnd() {}

    public void onSoftHyphen(TextRun run) {}

    public void onNonBreakHyphen(TextRun run) {}

    public void onFlush() {}

    public void onTab(TextRun run) {}

    public void onImage(TextRun run) {}

    public void onObject(TextRun run) {}
}
