package app.style;

/** Stand-in for the field engine's parsed condition reference: first and second operand and the text between them. */
public interface ReferenceSource
{
    String getSheetName();

    String getFirstRef();

    String getSecondRef();
}
