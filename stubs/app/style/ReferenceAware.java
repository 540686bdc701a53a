package app.style;

/** Stand-in for the field engine's interface of a field whose result depends on parts of its code. */
public interface ReferenceAware
{
    boolean supportsConditions();

    boolean isVolatile();

    boolean isWritable();

    String toFormulaText();

    /** How the result depends on the part: 0 not at all; the engine's other codes as the field gives them. */
    int getDependencyKind(ExpressionPart part);

    void onPartChanged(ExpressionPart part);
}
