package app.style;

/** A box that anchors floating content; settings holds its AnchorSettings. */
public class AnchorBox extends BoxNode {
    public Object settings;
}
