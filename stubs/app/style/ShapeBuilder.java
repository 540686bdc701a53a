package app.style;

/**
 * Stand-in for the layout engine's text shape builder: a paragraph holding one run of the text with
 * the context's run options, given as the range of the paragraph.
 */
public final class ShapeBuilder
{
    private ShapeBuilder() { }

    public static ColorReference build(String text, StyleSheet document, Buildable context, boolean vertical)
    {
        ContainerNode paragraph = new ContainerNode(8);
        paragraph.appendChild(new TextNode(null, text, context.buildNode()));
        return new ColorReference(paragraph, false, paragraph, true);
    }
}
