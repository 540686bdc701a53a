package app.style;

/** Stand-in for the RTF reader's source of attribute elements. */
public interface AttributeSource
{
    void readInto(int key, ElementItem item);
}
