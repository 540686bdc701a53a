package app.style;

/** Stand-in for the document model's style of a node: its character format. */
public class NodeStyle {
    public CharFormat charFormat;

    public CharFormat getCharFormat() {
        return charFormat;
    }
}
