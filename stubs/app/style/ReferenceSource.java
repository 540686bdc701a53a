package app.style;

/** Stand-in for the field engine's parsed condition reference: first and second operand and the text between them. */
public interface ReferenceSource
{
    /** The operator text, which ParsedReference keeps under this name. */
    String getSheetName();

    String getFirstRef();

    String getSecondRef();
}
