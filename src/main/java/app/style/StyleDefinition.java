package app.style;

/** A diagram style definition (styleDef): its scene and style labels. */
public class StyleDefinition extends DiagramDefinition
{
	public StyleLabel[] labels;
	public SceneProperties scene;
}
