package app.style;

/** Stand-in for the document model's wrapper around a node's content, of a type. */
public abstract class ContentWrapper {
    public abstract int getType();
}
