package render.output;

/** An item of text. */
public abstract class TextItem {
    public abstract String asText();
}
