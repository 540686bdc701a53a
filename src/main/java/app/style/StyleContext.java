package app.style;

/**
 * The context styles are resolved in; when table styles are built, also the document they come
 * from, the one they go to, the range worked on and the ids mapped between the documents.
 */
public class StyleContext {
    public StyleSheet source;
    public StyleSheet destination;
    /** The range worked on; null for the whole document. */
    public Object scope;
    public final IdMap idMap = new IdMap();
    /** Whether the source's defaults are applied to what is built. */
    public boolean normalize;

    public StyleContext() {
    }

    public StyleContext(StyleSheet source, StyleSheet destination) {
        this.source = source;
        this.destination = destination;
    }

    public boolean isCrossDocument() {
        return source != destination;
    }
}
