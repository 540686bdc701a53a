package app.style;

/** Stand-in for the field engine's part of a field code that a field's result may depend on. */
public interface ExpressionPart
{
}
