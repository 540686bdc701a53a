package app.style;

/** Where a document writer stands: the name of the innermost open element, or null. */
public class WriterStatus {
    public String currentElement;
}
