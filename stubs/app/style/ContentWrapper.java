package app.style;

/** Stand-in for the document model's wrapper around a node's content, of a type. */
public abstract class ContentWrapper {
    public ContentInfo info;

    public abstract int getType();
}
