package app.style;

/** Stand-in for the document model's editable document. */
public class MutableDocument {
}
