package render.output;

/** Stand-in for the field engine's field result formatter base. */
public abstract class FieldResultFormatter
{
}
