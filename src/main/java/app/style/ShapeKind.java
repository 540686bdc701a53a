package app.style;

/** The kind of a preset shape. */
public enum ShapeKind
{
	DEFAULT
}
