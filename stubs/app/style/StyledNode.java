package app.style;

/** Stand-in for the document model's styled node: a tree node that carries a text style. */
public class StyledNode {
    public NodeStyle textStyle;

    public NodeStyle getTextStyle() {
        return textStyle;
    }
}
