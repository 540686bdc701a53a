package app.style;

/** A diagram colours definition (colorsDef) and its style labels. */
public class ColorsDefinition extends DiagramDefinition
{
	public ColorStyleLabel[] labels;
}
